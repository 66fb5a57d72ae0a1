/*
 * Lists saved addresses for choosing a billing address and keeps the choice in each
 * AddressListData's isSelect flag rather than in the adapter. Each bind paints the row as selected
 * or not, and a selected row copies its address fields into shared preferences as both billing and
 * delivery values. Tapping a row clears every flag and marks that row. It then calls
 * notifyDataSetChanged, so all visible rows rebind and the newly selected row rewrites the
 * preferences, and finally tells itemClick the tapped position. The firsttime counter makes the
 * first address the default until the user taps a row.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.databinding.CellBillingaddressBinding
import com.pelvaza.fashiontoeyewear.model.AddressListData
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import java.util.ArrayList

class BillingAddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BillingAddressAdapter.AddressViewHolder>() {

    /**
     * Stays 0 until the first tap on any row, and the adapter never resets it. The first-address
     * default therefore applies only before the user makes a choice.
     */
    var firsttime = 0

    inner class AddressViewHolder(private val binding: CellBillingaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: AddressListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            binding.apply {


                // While firsttime is 0, every bind on a non-empty list forces the first address's
                // isSelect to true, so the first row renders and saves as the default selection.
                // The background set here is overwritten by the isSelect check below.
                if (firsttime == 0) {
                    for (i in 0 until addressList.size) {
                        addressList[0].isSelect = true

                        clGetAddress.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.border_lightpink_10,
                            null
                        )
                    }
                }

                // Only a selected row writes preferences, and it does so each time it is bound.
                // The stored billing values therefore follow whichever row was last rebound with
                // isSelect true. Delivery keys receive the same address, postcode, country, state
                // and city, but no company name.
                if (data.isSelect == true) {

                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_Company_Name,
                        data.companyName.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_Address,
                        data.address.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_Postecode,
                        data.postcode.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_Country,
                        data.countryId.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_State,
                        data.stateId.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.billing_City,
                        data.city.toString()
                    )


                    SharePreference.setStringPref(
                        context,
                        SharePreference.delivery_Address,
                        data.address.toString()
                    )

                    SharePreference.setStringPref(
                        context,
                        SharePreference.delivery_Postcode,
                        data.postcode.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.delivery_Country,
                        data.countryId.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.delivery_State,
                        data.stateId.toString()
                    )
                    SharePreference.setStringPref(
                        context,
                        SharePreference.delivery_City,
                        data.city.toString()
                    )


                    clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.border_lightpink_10,
                        null
                    )
                }

                // Both branches set the check icon and the background because a recycled holder
                // otherwise keeps the previous row's look.
                if (data.isSelect == true) {
                    clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.border_lightpink_10,
                        null
                    )
                    ivChecked.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            itemView.context.resources,
                            R.drawable.ic_round_checked, null
                        )
                    )
                } else {
                    ivChecked.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            itemView.context.resources,
                            R.drawable.ic_round_unchecked,
                            null
                        )
                    )
                    clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_gray_10,
                        null
                    )
                }

                tvAddressType.text = addressList[position].title
                // Builds one line from address, city, stateName, countryName and postcode. For
                // example, the fields A, B, C, D and 123 give "A, B, C, D,  - 123.". A null field
                // appears as the text null.
                tvAddress.text =
                    addressList[position].address.toString() + ", " + addressList[position].city.toString()+", " + addressList[position].stateName .toString()+ ", " +addressList[position].countryName+",  - " +  addressList[position].postcode.toString()+"."

                itemView.setOnClickListener {

                    // Setting firsttime to 1 first stops the next rebind from re-selecting the
                    // first address. Clearing every flag before marking the tapped entry leaves
                    // exactly one address selected.
                    firsttime = 1
                    addressList[0].isSelect =
                        false
                    for (address in addressList) {
                        address.isSelect = false

                    }

                    data.isSelect = true

                    // A full refresh is used because the previously selected row, wherever it is
                    // in the list, must also repaint as unselected.
                    notifyDataSetChanged()
                    itemClick.invoke(position, Constants.itemClick)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = CellBillingaddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val data = addressList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}

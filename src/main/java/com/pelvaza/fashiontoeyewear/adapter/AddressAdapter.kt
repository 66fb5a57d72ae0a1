/*
 * Shows saved addresses in a RecyclerView, one CellGetaddressBinding row per entry, and reports
 * edit and delete taps back to the caller. Each row's text is read from addressList at the bound
 * position. The two taps hand that position plus a Constants action tag to itemClick, so the
 * caller decides what edit or delete does and must keep addressList in step with the adapter.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.databinding.CellGetaddressBinding
import com.pelvaza.fashiontoeyewear.model.AddressListData
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class AddressAdapter (private val context: Activity, private val addressList: ArrayList<AddressListData>, private val itemClick: (pos:Int, type:String) -> Unit):RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(CellGetaddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
    inner class AddressViewHolder(private val binding: CellGetaddressBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AddressListData, context: Activity, position: Int, itemClick: (pos: Int, type: String) -> Unit)
        {
            binding.tvAddressType.text = addressList[position].title
            // Joins five fields into one line, such as "12 Main St, Pune, Maharashtra, India -
            // 411001"; toString() turns a null field into the word "null" instead of leaving it
            // out.
            binding.tvAddress.text = addressList[position].address.toString()+", "+addressList[position].city.toString()+", "+addressList[position].stateName.toString()+", "+addressList[position].countryName.toString()+" - "+addressList[position].postcode.toString()
            // The lambda keeps the position from bind time. After removing rows, the caller must
            // notify the adapter so that later taps report valid indexes.
            binding.tvEdit.setSafeOnClickListener { itemClick(position,Constants.itemEdit) }
            binding.tvDelete.setSafeOnClickListener { itemClick(position,Constants.itemDelete) }

        }
    }

}

/*
 * Lists the products of an order for the confirm screen, one row per ProductListItem, with name,
 * variant, image, quantity and price. The currency prefix is read from SharePreference once, when
 * the adapter is built, and each row puts it in front of the price formatted by Utils.getPrice.
 * The adapter reads the list it is given and never changes it.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellOrderdetailslistBinding
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

class ConfirmOrderListAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ProductListItem>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<ConfirmOrderListAdapter.ConfirmOrderViewHolder>() {

    /**
     * Read only at construction, so a currency changed in preferences afterwards shows only in a
     * newly created adapter.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    inner class ConfirmOrderViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductListItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {

            binding.tvWishlist.text = data.name
            binding.tvVariantName.text=data.variantName
            // The currency text is joined straight to the formatted price with no space; the price
            // is passed to Utils.getPrice as the string form of finalPrice.
            binding.tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())

            // The image URL is BASE_URL with the item's image path appended directly.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(binding.ivWishList)

            // Builds a label from the localized qty string, a space and the quantity, for example
            // the qty text followed by " 3".
            binding.tvQty.text = context.getString(R.string.qty) + " " + data.qty

            // The variant name can arrive as null, as empty, or as the literal text "null"; all
            // three hide the label, and any other name shows it again on a recycled row.
            if (data.variantName.isNullOrEmpty() || data.variantName=="null")
            {
                binding.tvVariantName.hide()
            } else {
                binding.tvVariantName.show()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmOrderViewHolder {
        val binding =
            CellOrderdetailslistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfirmOrderViewHolder, position: Int) {
        // Each row reads its item from the list by adapter position, so the list must not shrink
        // without notifying the adapter.
        val orderItem = orderlist[position]
        holder.bind(orderItem, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}

/*
 * Binds the products of one order into rows showing name, variant, price, quantity and image, plus
 * a return control. The currency prefix is read from SharePreference once, when the adapter is
 * created. The return control is hidden when an item's returnStatus is 1. Tapping the control
 * passes the row position and Constants.productReturn back through itemClick, and the owning
 * screen handles the return.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellOrderdetailsBinding
import com.pelvaza.fashiontoeyewear.model.ProductItem
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils.getPrice

class OrderDetailsListAdapter( private val context: Activity, private val orderlist: ArrayList<ProductItem>,
                               private val itemClick:(position:Int,Type:String) -> Unit): RecyclerView.Adapter<OrderDetailsListAdapter.OrderDetailsViewHolder>() {
	/**
	 * This is read only at construction, so a currency change made while the adapter is alive does
	 * not appear until a new adapter is created.
	 */
	var currency = SharePreference.getStringPref(context, SharePreference.currency)
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {
		val binding = CellOrderdetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OrderDetailsViewHolder(binding)
	}
	override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {

		val data = orderlist[position]
		holder.bind(data,context,position,itemClick)
	}
	override fun getItemCount(): Int = orderlist.size
	@SuppressLint("InflateParams", "SetTextI18n")
	inner class OrderDetailsViewHolder(private val binding: CellOrderdetailsBinding) :
		RecyclerView.ViewHolder(binding.root) {



		@SuppressLint("SetTextI18n")
		fun bind(
			data: ProductItem,
			context: Activity,
			position: Int,
			itemClick: (position: Int, Type: String) -> Unit
		) = with(binding){
			// Only a status of exactly 1 hides the control; null, 0 or any other value leaves it
			// shown.
			if (data.returnStatus != null && data.returnStatus == 1){
				clReturnOrder.hide()
			}else{
				clReturnOrder.show()
			}

			tvWishlist.text= data.name
			tvVariantName.text= data.variantName
			// The stored currency string is placed directly in front of the formatted price, with
			// no space between them.
			tvPrice.text = "${currency}${data.finalPrice.toString().getPrice()}"
			// The localized quantity label is followed by a space and the count, for example a
			// label of "Qty" with qty 2 gives "Qty 2".
			tvQty.text =  context.getString(R.string.qty)+" "+data.qty.toString()
			Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(binding.ivWishList)



			clReturnOrder.setSafeOnClickListener {
				// The position is captured at bind time and indexes into orderlist, so the caller
				// can look up the product as orderlist[position].
				itemClick(position,Constants.productReturn)
			}


		}
	}


}

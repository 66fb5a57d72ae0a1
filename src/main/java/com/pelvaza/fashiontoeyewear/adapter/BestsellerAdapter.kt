/*
 * Binds featured product entries into bestseller cards in a RecyclerView using view binding.
 * onBindViewHolder passes each entry, the Activity and the adapter position to
 * BestSellerViewHolder.bind. That method fills in the image, name, price, currency and tag, sets
 * the wishlist icon and wires up three click targets. Every click reports back through itemClick
 * with the bound position and a Constants action string, so the caller decides what favourite,
 * add-to-cart and item taps do.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.databinding.CellBestsellerProductsBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import java.util.ArrayList

class BestsellerAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BestsellerAdapter.BestSellerViewHolder>() {

    inner class BestSellerViewHolder(private val binding: CellBestsellerProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            binding.apply {
                // The currency name is read from shared preferences on every bind, so a change to
                // the stored currency appears as rows are rebound.
                val currency =
                    SharePreference.getStringPref(context, SharePreference.currency_name).toString()
                Log.e("Cuurent", currency)
                Glide.with(context)
                    .load(data.coverImageUrl).into(ivBestSellers)
                tvFeaturedProductName.text = data.name.toString()
                tvFeaturedProductPrice.text = Utils.getPrice(
                    data.finalPrice.toString()
                )
                tvcurrenytype.text = currency
                tvTag.text = data.tagApi

                // Comparing with true treats a null inWhishlist the same as false, so an unknown
                // wishlist state shows the empty icon.
                if (data.inWhishlist == true) {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.ic_wishlist,
                            null
                        )
                } else {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.ic_diswishlist,
                            null
                        )
                }

                // The wishlist toggle is shown only to a logged-in user, as judged by
                // Utils.isLogin at bind time. Its click listener is still attached while it is
                // hidden.
                if (Utils.isLogin(context)) {
                    ivWishList.show()
                } else {
                    ivWishList.hide()
                }
                ivWishList.setSafeOnClickListener {
                    // The position is captured when the row is bound. If the list changes without
                    // a rebind, the callback reports the old index.
                    itemClick.invoke(position, Constants.favClick)
                }
                ivAddtocard.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.cartClick)
                }
                itemView.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.itemClick)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestSellerViewHolder {
        val binding = CellBestsellerProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BestSellerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BestSellerViewHolder, position: Int) {
        val data = productList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}

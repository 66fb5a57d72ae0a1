/*
 * Shows featured products as cards in a RecyclerView, one view-bound cell per FeaturedProductsSub
 * in the list the caller supplies. onBindViewHolder picks the item by position and hands it, with
 * the activity and the callback, to the holder's bind. bind fills in the image, name, price,
 * currency and tag, and sets the wishlist icon from the item and the login state. All three
 * clickable areas report through the one itemClick callback, and the caller tells them apart by
 * the action string from Constants.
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
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellFeaturedProductsBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

class FeaturedAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (position: Int, actionType: String) -> Unit
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>() {

    inner class FeaturedViewHolder(private val binding: CellFeaturedProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, actionType: String) -> Unit
        ) {
            // The currency is read from shared preferences on every bind, so a currency change
            // shows up on rows as they are next bound.
            val currency = SharePreference.getStringPref(context, SharePreference.currency_name).toString()
            Log.e("Cuurent",currency)
            binding.apply {
                // The full image URL is the API image base URL with the item's relative cover path
                // appended.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivfeaturedProduct)
                tvFeaturedProductName.text = data.name.toString()
                tvFeaturedProductPrice.text = Utils.getPrice(data.finalPrice.toString())
                tvcurrenytype.text = currency
                tvTag.text = data.tagApi

                // Comparing with true treats a null inWhishlist like false, so unknown items get
                // the ic_diswishlist background.
                if (data.inWhishlist == true) {
                    ivWishList.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
                } else {
                    ivWishList.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
                }

                // Guests do not see the wishlist icon at all, but its click listener below is
                // still attached.
                if (Utils.isLogin(context)) {
                    ivWishList.show()
                } else {
                    ivWishList.hide()
                }
                // Each listener keeps the position passed to this bind, so after the list changes
                // the adapter must be notified and the rows rebound, or clicks will report stale
                // indexes.
                ivWishList.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.favClick)
                }
                ivAddtocard.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.cartClick)
                }

                // A tap anywhere else on the card reports itemClick, while the heart and cart
                // buttons report favClick and cartClick.
                root.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.itemClick)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val binding =
            CellFeaturedProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val data = productList[position]
        holder.bind(
            data,
            context,
            position,
            itemClick
        )
    }

    override fun getItemCount() = productList.size
}

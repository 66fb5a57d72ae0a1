/*
 * Shows product search results as RecyclerView rows and sends every tap on a row back to the host
 * through one callback. Each bind fills the row from a FeaturedProductsSub: a Glide image, the
 * name, a price formatted by Utils.getPrice, a currency read from SharePreference and a tag. It
 * also sets a wishlist icon that is shown only when Utils.isLogin is true. The row, its cart icon
 * and its wishlist icon each report the bound position together with a different Constants key.
 * The host uses that key to pick the action.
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
import com.pelvaza.fashiontoeyewear.databinding.CellSearchProductBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

/**
 * The callback gets the list position and an action string: Constants.cartClick,
 * Constants.favClick or Constants.itemClick.
 */
class SearchListAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CellSearchProductBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: CellSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // The currency is read from preferences on every bind, so a changed currency shows on
            // rows as they are bound again.
            val currency = SharePreference.getStringPref(
                context,
                SharePreference.currency_name
            ).toString()
            Log.e("Cuurent",currency)
            // The image URL is ApiClient.ImageURL.BASE_URL joined directly to coverImagePath, with
            // no separator added, so the path must fit onto the base as it stands.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivfeaturedProduct)
            binding.tvFeaturedProductName.text = data.name.toString()
            binding.tvFeaturedProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvCurrencyType.text = currency
            binding.tvTag.text = data.tagApi


            // Any value other than true picks ic_diswishlist. Both branches set the background so
            // a recycled holder never keeps the previous row's icon.
            if (data.inWhishlist == true) {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
            } else {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
            }
            // Visibility is also set in both branches for the same recycling reason.
            if (Utils.isLogin(context)) {
                binding.ivWishList.show()
            } else {
                binding.ivWishList.hide()
            }
            // Each listener reports the position captured in this bind call, not one looked up at
            // tap time.
            binding.ivAddtocard.setSafeOnClickListener {
                itemClick.invoke(position, Constants.cartClick)
            }
            binding.ivWishList.setSafeOnClickListener {
                itemClick.invoke(position, Constants.favClick)
            }
            // A tap on the row outside the two icons reaches this listener. Taps on the icons are
            // handled by their own listeners.
            binding.root.setSafeOnClickListener {
                itemClick.invoke(position, Constants.itemClick)
            }

        }
    }

    /**
     * The adapter's own context and callback are passed into every bind, so the holder keeps no
     * reference to them between binds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = productList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

}

/*
 * Shows a list of CategoriesModel entries as rows built from the cell_shoppingcart layout, each
 * with a category name and an image. The ViewHolder looks up both views once when it is created.
 * onBindViewHolder then only fills those views for the row's position. Row count always equals
 * mList.size.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.CategoriesModel

class ShoppingCartAdapter(
    var context: Activity,
    private val mList: List<CategoriesModel>,
    private val onFilterClick: (String, String) -> Unit
) : RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_shoppingcart, parent, false)
        return ViewHolder(view)
    }
    /**
     * Only the name and image are written, so every other view in cell_shoppingcart keeps whatever
     * the layout or a previous bind left there.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = mList[position]

        // on below line we are setting data to our text view and image view.
        holder.tvCardProductName.text = categoriesModel.cateName
        // The image value is passed to Glide as given, with no base URL added.
        Glide.with(context).load(categoriesModel.image).into(holder.iv_cart)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }

    /**
     * The findViewById lookups run once per holder. Later binds reuse these fields instead of
     * searching the view tree again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        // on below line we are initializing our text view and image view.
        val tvCardProductName: TextView = itemView.findViewById(R.id.tvCardProductName)
        val iv_cart: ImageView = itemView.findViewById(R.id.iv_cart)
    }

}

/*
 * Shows home-screen categories in a RecyclerView, one view-bound cell per HomeCategoriesItem in
 * the caller's list. onBindViewHolder looks up the item by position and passes it to the holder's
 * bind, which loads the image, sets the name and item count, and wires clicks. Clicks go back to
 * the caller through itemClick with the row position and an action string, and the caller reads
 * the category from its own list at that index.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellHomeCategoryBinding
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class HomeCategoryAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, action: String) -> Unit
) : RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder>() {

    inner class HomeCategoryViewHolder(private val binding: CellHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: HomeCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, action: String) -> Unit
        ) {
            binding.apply {

                // The image URL is the API image base URL with the category's relative image path
                // appended.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(allcategoriesimage)
                tvCategoriesType.text =  data.name.toString()
                tvCount.text =data.categoryItem.toString()

                // The whole cell and the "show more" label send the same Constants.itemClick
                // action, so the caller handles both the same way.
                root.setSafeOnClickListener {
                    itemClick.invoke(position, Constants.itemClick)
                }
                tvshowmore.setSafeOnClickListener {
                    itemClick.invoke(position,Constants.itemClick)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryViewHolder {
        val binding =
            CellHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryViewHolder(binding)
    }

    /**
     * The position passed on here is the one captured by the click listeners, so the list must not
     * change without notifying the adapter.
     */
    override fun onBindViewHolder(holder: HomeCategoryViewHolder, position: Int) {
        val data = categoryList[position]
        holder.bind(
            data,
            context,
            position,
            itemClick
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}

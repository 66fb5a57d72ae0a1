/*
 * Renders category entries in a RecyclerView with the CellAllcategoriesBinding row layout, each
 * showing an image, name and item count, and reports taps by position. Its binding matches the
 * card-style category adapter. The view holder fetches the image with Glide and fires
 * itemClick(position, Constants.itemClick) from the whole row and from the show-more label, so the
 * caller cannot tell which of the two was tapped.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellAllcategoriesBinding
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class AllCategoryAdapter(private val context: Activity, private val categoryList: ArrayList<HomeCategoriesItem> , private val itemClick: (pos:Int, type:String) -> Unit):RecyclerView.Adapter<AllCategoryAdapter.AllCateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {
        return AllCateViewHolder(CellAllcategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        holder.bind(categoryList[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
    inner class AllCateViewHolder(private val binding: CellAllcategoriesBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCategoriesItem, context: Activity, position: Int, itemClick: (pos: Int, type: String) -> Unit)
        {
           // Concatenates the API image base with the item's relative image path; Glide fetches
           // the result asynchronously into the row's image view.
           Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.allcategoriesimage)
            binding.tvCategoriesType.text = data.name.toString()
            // categoryItem goes through toString(), so a count of 7 shows as "7" and a null value
            // would show as "null".
            binding.tvCount.text = data.categoryItem.toString()
            itemView.setSafeOnClickListener { itemClick(position, Constants.itemClick) }
            binding.tvshowmore.setSafeOnClickListener { itemClick(position, Constants.itemClick) }

        }
    }

}

/*
 * Renders category cards in a RecyclerView, each with an image, name and item count, and reports
 * taps to the caller by position. onBindViewHolder passes the item at each position to the inner
 * view holder. The holder loads the image with Glide and sends the same itemClick(position,
 * Constants.itemClick) call from both the whole card and the show-more label, so either tap
 * produces an identical callback.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellCateBinding
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class AllCateAdapter(private val context: Activity, private val categoryList: ArrayList<HomeCategoriesItem> , private val itemClick: (pos:Int, type:String) -> Unit):RecyclerView.Adapter<AllCateAdapter.AllCateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {
        return AllCateViewHolder(CellCateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        holder.bind(categoryList[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
    inner class AllCateViewHolder(private val binding: CellCateBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCategoriesItem, context: Activity, position: Int, itemClick: (pos: Int, type: String) -> Unit)
        {
           // The image URL is the API image base followed by the item's relative image path, and
           // Glide loads it into the view off the main thread.
           Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.allcategoriesimage)
            binding.tvCategoriesType.text = data.name.toString()
            // The count is shown through toString(), so 12 appears as "12" and a null count would
            // appear as "null".
            binding.tvCount.text = data.categoryItem.toString()
            itemView.setSafeOnClickListener { itemClick(position, Constants.itemClick) }
            binding.tvshowmore.setSafeOnClickListener { itemClick(position, Constants.itemClick) }

        }
    }

}

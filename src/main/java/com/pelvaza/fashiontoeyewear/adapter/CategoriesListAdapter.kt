/*
 * Shows categories as a list of cards and highlights the selected one, using the isSelect flag
 * stored on each CategorylistData in the shared list. Before the first tap, every bind forces the
 * first entry's flag on, which the firsttime field controls. A tap clears every flag, marks the
 * tapped item, redraws all rows and then tells the host through itemClick, passing the position
 * and Constants.itemClick.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellProductlistingBinding
import com.pelvaza.fashiontoeyewear.model.CategorylistData
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class CategoriesListAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<CategorylistData>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<CategoriesListAdapter.CategoryViewHolder>() {
    /**
     * Stays 0 until any row is tapped. While it is 0, each bind sets the first category back to
     * selected; once a tap sets it to 1, that default never comes back for this adapter.
     */
    var firsttime = 0

    inner class CategoryViewHolder(private val binding: CellProductlistingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: CategorylistData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {

            // Until the user picks a category, the first one is shown as selected
            if(firsttime==0){
                repeat(categoryList.size){
                    categoryList[0].isSelect=true
                }
            }
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the look of the row it showed before. Selected rows get a white card with black
            // text, and other rows get the app-colour card with white text.
            if (data.isSelect) {
                binding.card.background = ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.bg_white_10,
                    null
                )
                binding.tvProductName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )

            } else {
                binding.card.background = ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.bgappcolor_10,
                    null
                )
                binding.tvProductName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }


            binding.tvProductName.text = data.name
            // The image URL is ApiClient.ImageURL.BASE_URL with the item's iconPath appended
            // directly, so an iconPath of a/b.png is loaded from BASE_URL followed by a/b.png.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.iconPath)
                .into(binding.ivCart)
            itemView.setSafeOnClickListener {
                firsttime = 1
                categoryList[0].isSelect=false
                // Clearing every flag before setting the tapped one leaves only that item
                // selected, whichever row held the highlight before.
                categoryList.forEach {
                    it.isSelect = false
                }
                data.isSelect = true
                // A full refresh is needed because the row that lost its highlight may be bound to
                // a different holder, and only a rebind repaints it.
                notifyDataSetChanged()
                // Called after the list state has changed, so the host already sees the new
                // selection. The position is the one captured when this row was last bound.
                itemClick(position, Constants.itemClick)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            CellProductlistingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categoryListData = categoryList[position]
        holder.bind(categoryListData, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}

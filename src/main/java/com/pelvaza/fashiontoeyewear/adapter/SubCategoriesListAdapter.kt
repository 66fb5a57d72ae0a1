/*
 * Shows subcategories as cards with a name and an icon, and keeps exactly one of them selected.
 * The selection lives in each SubcategoryItem's isSelect flag, inside the list the caller passes
 * in, so the caller sees the same state. The firsttime field starts at 0, and while it is 0 every
 * bind marks the first item selected as the default. A tap clears all flags, sets the tapped
 * item's flag, redraws the whole list and then reports the position to itemClick with
 * Constants.itemClick as the type.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.databinding.CellProductlistingBinding
import com.pelvaza.fashiontoeyewear.model.SubcategoryItem
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class SubCategoriesListAdapter(private val context: Activity, private val subcategoryList: ArrayList<SubcategoryItem>,
                               private val itemClick : (position: Int, type : String) -> Unit
) : RecyclerView.Adapter<SubCategoriesListAdapter.SubcategoryViewHolder>(){

    /**
     * Stays 0 until the first tap sets it to 1, and after that binding no longer forces item 0 to
     * be selected.
     */
    var firsttime = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        val binding = CellProductlistingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubcategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subcategoryList.size
    }

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
            val subcategory=subcategoryList[position]
        holder.bind(subcategory,context,position,itemClick)
    }


    inner class SubcategoryViewHolder(private val binding: CellProductlistingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubcategoryItem, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit) {
            if (firsttime == 0) {
                for (i in 0 until subcategoryList.size) {
                    subcategoryList[0].isSelect = true
                }
            }
            // Only a flag equal to true draws as selected, with the white drawable and black text;
            // any other value gets the app-colour drawable and white text.
            if (data.isSelect==true) {
                binding.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bg_white_10,null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context,R.color.black))
            } else {
                binding.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bgappcolor_10,null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context,R.color.white))
            }
            binding.tvProductName.text = data.name
            // The icon URL is the API image base URL with the item's iconPath appended as it is.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.iconPath).into(binding.ivCart)

            // Order matters here: setting firsttime to 1 stops the default selection from coming
            // back, and the flags are reset and set before notifyDataSetChanged. So by the time
            // itemClick runs, the list is redrawn and its flags already match the new selection.
            itemView.setSafeOnClickListener {
                firsttime=1
                Log.e("Postion",position.toString())
                subcategoryList[0].isSelect = false
                data.firstPositio = false
                for (element in subcategoryList) {
                    element.isSelect = false
                }
                data.isSelect = true
                notifyDataSetChanged()
                itemClick.invoke(position,Constants.itemClick)
            }
        }
    }

}

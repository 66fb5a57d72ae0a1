/*
 * Turns each FeaturedProducts entry into a name chip whose colours follow that entry's isSelect
 * flag. The flags live on the list's own objects, so the selection outlives view recycling and is
 * read again on every bind. A tap clears every flag, sets the tapped one, redraws the whole list
 * and then passes three of the entry's fields to onClick.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

/**
 * The featured category chips. A tap selects that chip alone and hands on its sub-category id,
 * name and main category id.
 */
class CategoriesAdapter(var context: Activity, private val featuredList: List<FeaturedProducts>, private val onClick: (String, String, String) -> Unit) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    /**
     * Both views are looked up once per holder, so each bind only sets values on them.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvCategoriesname)
        val card: ConstraintLayout = itemView.findViewById(R.id.cl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = featuredList[position]
        // Each branch sets both the background and the text colour, because a recycled holder
        // keeps whatever look its last entry gave it.
        if (categoriesModel.isSelect) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bglightpinkr_10, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
        } else {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bgappcolor_10, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.textView.text = categoriesModel.name
        // The listener is set again on every bind so that it captures the entry now at this
        // position, not one the recycled holder showed before.
        holder.itemView.setSafeOnClickListener {
            // Clearing every flag before setting one leaves exactly one chip selected, even if the
            // list arrived with several flags set.
            for (element in featuredList) {
                element.isSelect = false
            }
            categoriesModel.isSelect = true
            // The whole list is refreshed because the chip that was selected before may be
            // anywhere in it, and its colours must be reset.
            notifyDataSetChanged()
            // Each value goes through toString, so a null field reaches the callback as the text
            // "null".
            onClick(
                categoriesModel.subcategoryId.toString(),
                categoriesModel.name.toString(),
                categoriesModel.maincategoryId.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return featuredList.size
    }
}

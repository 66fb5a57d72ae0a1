/*
 * Shows trending categories as cards and keeps exactly one of them highlighted. Each
 * TrendingCategoriData's isSelect flag, in the caller's list, holds the selection. While firsttime
 * is 0, every bind forces the first category to be selected as the default. A tap sets firsttime
 * to 1, moves the selection to the tapped card, redraws the list and passes the category's id and
 * name as strings to the constructor callback.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriData
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class TrendingCategoriesAdapter(var context: Activity, private val categoryList: List<TrendingCategoriData>, private val onClick: (String, String) -> Unit) :
    RecyclerView.Adapter<TrendingCategoriesAdapter.ViewHolder>() {

    /**
     * Stays 0 until the first tap sets it to 1, and after that item 0 is no longer forced to be
     * selected.
     */
    var firsttime = 0

    /* For set views */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvCategoriesname)
        val card: ConstraintLayout = itemView.findViewById(R.id.cl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Used to set layout for Recycler View elements
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = categoryList[position]
        if (firsttime == 0) {
            for (i in 0 until categoryList.size) {
                categoryList[0].isSelect = true
            }
        }
        // Only a flag equal to true is highlighted, with a light pink background and app-colour
        // text; all other cards get the app-colour background and white text.
        if (categoriesModel.isSelect == true) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bglightpinkr_10, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
        } else {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bgappcolor_10, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.textView.text = categoriesModel.name
        // All flags are cleared before the tapped one is set, and notifyDataSetChanged redraws
        // every card, so any card highlighted earlier loses its highlight.
        holder.itemView.setSafeOnClickListener {
            firsttime = 1
            Log.e("Postion", position.toString())
            categoryList[0].isSelect = false
            categoriesModel.isFirstPositio = false
            for (element in categoryList) {
                element.isSelect = false
            }
            categoriesModel.isSelect = true
            notifyDataSetChanged()
            // This resolves to the private member function below, which forwards the id and name
            // to the constructor callback.
            onClick(categoriesModel.id.toString(), categoriesModel.name.toString())
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Has the same name as the constructor's function property; inside it, onClick.invoke calls
     * that property, so this method only passes both strings on.
     */
    private fun onClick(id: String, name: String) {
        onClick.invoke(id, name)
    }
}

/*
 * Lists FilterModel tags as plain text rows inflated from the cell_tags layout, finding views with
 * findViewById instead of view binding. Binding sets only the tag text, and no click listener is
 * attached to the rows.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.FilterModel

class FilterAdapter(var context : Activity, private val mList : List<FilterModel>,private val onFilterClick : (id : String, name : String) -> Unit) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tags, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val filter = mList[position]

        holder.tvTagsname.text = filter.tags
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }

    /**
     * The TextView is looked up once, when the row is inflated, so recycled rows reuse it without
     * searching the view tree again.
     */
    class ViewHolder(ItemView :View): RecyclerView.ViewHolder(ItemView) {
        val tvTagsname : TextView = itemView.findViewById(R.id.tvTagsname)
    }

}

package com.pelvaza.fashiontoeyewear.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.CountryDataItem

/**
 * Display-only country list. It holds a read-only List, offers no update method and has no click
 * handling.
 */
class CountryAdapterauto(private val mList: List<CountryDataItem>) : RecyclerView.Adapter<CountryAdapterauto.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the row_item_list view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_list, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val country = mList[position]

        // sets the text to the view
        holder.textView.text = country.name
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the text view of a list item
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Looked up once per holder. row_item_list must contain tvItemName; otherwise the null
         * result fails on assignment to this non-null property.
         */
        val textView: TextView = itemView.findViewById(R.id.tvItemName)
    }
}

/*
 * Renders tags as toggle chips, and any number of them can be selected at once. Each
 * CategorylistData's isSelect flag, in the list the caller passes in, holds the state. Binding
 * draws that state, and a tap flips it and repaints only that row's views, without calling any
 * notify method. After each toggle, callBack.onClick receives "Click" together with the names and
 * ids of all selected tags, which getName and getId build fresh in list order.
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
import com.pelvaza.fashiontoeyewear.model.CategorylistData
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ItemClick

class TagListAdapter(var context: Activity, private val mList: ArrayList<CategorylistData>, val callBack: ItemClick) : RecyclerView.Adapter<TagListAdapter.ViewHolder>() {

    var price =""
    var currency =""
    var currencyPosition =""

    // create a new view for each item referenced by the Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_tag, parent, false)

        return ViewHolder(view)
    }
    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = mList[position]

        holder.tagName.text = tag.name


        // Unselected tags get a bordered background with app-colour text, and selected tags get a
        // light pink fill with white text.
        if (!tag.isSelect) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.appcolorborder_10,null)
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
        } else {
            holder.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bg_lightpink_10,null)
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // The tap changes the views directly rather than rebinding, so the drawable, the text
        // colour and the flag must change together here, matching what onBindViewHolder would draw
        // for the new flag.
        holder.itemView.setSafeOnClickListener {
            if (!tag.isSelect) {
                    holder.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bg_lightpink_10,null)
                    holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    mList[position].isSelect = true
            } else {
                holder.card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.appcolorborder_10,null)
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
                mList[position].isSelect=false
            }
            // The lists are built after the flag flips, so they already include a tag just
            // selected and leave out one just cleared. For example, with tags A, B and C where A
            // is selected, tapping C sends the names [A, C].
            callBack.onClick("Click",getName(),getId())
        }
    }

    /**
     * Returns a new ArrayList of the selected tags' names in list order, or an empty list when
     * none are selected.
     */
    fun getName(): ArrayList<String> {
        return java.util.ArrayList(mList.filter { it.isSelect == true }.map { it.name.toString() })
    }

    /**
     * Uses the same filter and order as getName, so index i in both lists refers to the same tag.
     */
    fun getId(): ArrayList<String> {
        return java.util.ArrayList(mList.filter { it.isSelect == true }.map { it.id.toString() })
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the tag name and card views
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tagName: TextView = itemView.findViewById(R.id.tagName)
        val card: ConstraintLayout = itemView.findViewById(R.id.card)
    }

}

/*
 * Shows a list of ColorModel entries as size chips in a RecyclerView, inflating cell_size for each
 * row. onBindViewHolder picks the card background and text colour from each entry's id and writes
 * its cateName into the chip. ViewHolder looks up the two views it needs once, so binding does no
 * view searches. The list is kept as passed in, so the item count and content follow it directly.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.ColorModel

class AllSizeAdapter(
    var context: Activity,
    private val mList: List<ColorModel>,
    private val onFilterClick: (id: String, name: String) -> Unit
) : RecyclerView.Adapter<AllSizeAdapter.ViewHolder>() {
    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_size layout
        // that is used to hold list item
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_size, parent, false)
        return ViewHolder(view)
    }

    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)

    }

    // binds the list items to a view
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val categoriesModel = mList[position]

        // An id of exactly 0 gets the light pink card with white text. Any other id, including a
        // negative one, gets the white card with appcolor text. Both branches set both properties
        // because a recycled holder keeps whatever the previous row set.
        if (categoriesModel.id == 0) {
            holder.card.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.bg_lightpink,
                null
            )
            holder.textsize.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.card.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.bg_white_return,
                null
            )
            holder.textsize.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.appcolor
                )
            )
        }
        holder.textsize.text = categoriesModel.cateName
    }

    // return the number of the items in the list

    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the size text and its card
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Looked up once when the holder is created and reused for every row the holder is
         * recycled into.
         */
        val textsize: TextView = itemView.findViewById(R.id.tvsize)
        val card: ConstraintLayout = itemView.findViewById(R.id.card)

    }
}

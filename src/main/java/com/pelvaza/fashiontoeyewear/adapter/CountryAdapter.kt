/*
 * Shows country names in a list and passes the tapped CountryDataItem itself to itemClick, not its
 * position.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.databinding.RowDlgItemListBinding
import com.pelvaza.fashiontoeyewear.model.CountryDataItem
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class CountryAdapter(
     var countryList: ArrayList<CountryDataItem>,
     var itemClick: (CountryDataItem) -> Unit
) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    inner class CountryViewHolder(var itemBinding: RowDlgItemListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: CountryDataItem, itemClick: (CountryDataItem) -> Unit) {
            itemBinding.tvItemName.text = data.name.toString()
            // The listener captures this bind's item. Rebinding a recycled holder replaces it, so
            // a tap always reports the country the row currently shows.
            itemView.setSafeOnClickListener { itemClick(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding =
            RowDlgItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val data = countryList[position]
        holder.bindItems(data, itemClick)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}

/*
 * Lists StateListData items, one name per row, using the RowDlgItemList binding. When a row is
 * tapped, the whole item is handed to itemClick. stateList and itemClick are public vars. The host
 * can replace the list, but the rows follow the new list only after a RecyclerView notify call.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.databinding.RowDlgItemListBinding
import com.pelvaza.fashiontoeyewear.model.StateListData
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

/**
 * Row count is always stateList.size, and onBindViewHolder indexes the list at that same moment.
 */
class StateListAdapter(
    var stateList: ArrayList<StateListData>,
    var itemClick: (StateListData) -> Unit
) : RecyclerView.Adapter<StateListAdapter.StateListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowDlgItemListBinding.inflate(inflater, parent, false)
        return StateListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateListViewHolder, position: Int) {
        val data = stateList[position]
        holder.bindItems(data, itemClick)
    }

    override fun getItemCount(): Int {
        return stateList.size
    }

    inner class StateListViewHolder(val binding: RowDlgItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is installed again on every bind, so a recycled row reports the item it now
         * shows.
         */
        fun bindItems(data: StateListData, itemClick: (StateListData) -> Unit) {
            binding.apply {
                tvItemName.text = data.name.toString()
                // The listener captures the data object rather than a position, so the callback
                // receives the item itself.
                itemView.setSafeOnClickListener {
                    itemClick.invoke(data)
                }
            }
        }
    }
}

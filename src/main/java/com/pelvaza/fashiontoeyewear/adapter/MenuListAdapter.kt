/*
 * Shows a list of categories, each row holding a nested vertical list of its subcategories.
 * Tapping a row that has subcategories flips that item's expand flag and rebinds the row, which
 * shows or hides the nested list. The expand state is stored on the DataItems objects rather than
 * on the holders, so it stays with the item when views are recycled.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.DataItems
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import android.util.Log

class MenuListAdapter(var context: Activity,private val mList: List<DataItems>,private val onFilterClick: (id: Int, name:String) -> Unit
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_menulist, parent, false)
		return ViewHolder(view)
	}


	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val categoriesModel = mList[position]

		// sets the text to the textview from our itemHolder class
		holder.tvProductName.text = categoriesModel.name
		// The flag is read once at bind time. The click below does not change visibility directly;
		// it relies on the rebind to read the updated flag.
		val isVisible:Boolean = categoriesModel.expand
		holder.rvSubProductList.visibility=if(isVisible) View.VISIBLE else View.GONE

		holder.itemView.setSafeOnClickListener {
			if (!categoriesModel.subCategory.isNullOrEmpty()){
				// The flag is changed on the shared model item, so whichever holder next binds
				// this position sees the new state.
				categoriesModel.expand = !categoriesModel.expand
				Log.d("isVisible", isVisible.toString())
				// This asks the RecyclerView to call onBindViewHolder again for this row, which
				// applies the flipped flag, for example hiding a list that was visible.
				notifyItemChanged(position)
			}else{
				holder.rvSubProductList.isClickable=false
			}
		}
		// A new sub-adapter is built on every bind. When subCategory is null, the adapter is set
		// to null and the nested list shows nothing.
		holder.rvSubProductList.adapter=categoriesModel.subCategory?.let{ MenuSubListAdapter(context, it) }
		holder.rvSubProductList.layoutManager= LinearLayoutManager(holder.rvSubProductList.context, LinearLayoutManager.VERTICAL, false)


	}

	// return the number of the items in the list
	override fun getItemCount(): Int {
		return mList.size
	}

	private fun onFilterClick(id: Int, name:String) {
		onFilterClick.invoke(id, name)
	}

	// Holds the views of a list item
	class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val tvProductName: TextView = view.findViewById(R.id.tvProductName)
		val rvSubProductList: RecyclerView =view.findViewById(R.id.rvSubProductList)
	}

}

/*
 * Lists order history rows, putting each CategoriesModel's cateName into the order id text view.
 * Tapping any row opens ActOrderDetails from the adapter's Activity. The started intent carries no
 * extras.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.model.CategoriesModel
import com.pelvaza.fashiontoeyewear.ui.activity.ActOrderDetails
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class OrderHistoryAdapter(var context: Activity, private val mList: List<CategoriesModel>,private val onFilterClick: (id: String, name:String) -> Unit
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_order_history, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val categoriesModel = mList[position]

		// sets the text to the textview from our itemHolder class
		holder.orderid.text = categoriesModel.cateName

		holder.itemView.setSafeOnClickListener {

			// The adapter's Activity is used as the context, so the details screen is started from
			// that activity's task.
			val intent = Intent(context, ActOrderDetails::class.java)
			context.startActivity(intent)

		}
	}

	// return the number of the items in the list
	override fun getItemCount(): Int {
		return mList.size
	}

	private fun onFilterClick(id: String, name:String) {
		onFilterClick.invoke(id, name)
	}

	// Holds the views of a list item
	class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val orderid: TextView = view.findViewById(R.id.tvOrderId)
	}

}

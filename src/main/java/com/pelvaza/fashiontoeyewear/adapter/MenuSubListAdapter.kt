/*
 * Renders subcategory rows, each showing a name and an icon. Glide loads the icon from the API
 * image base URL joined to the item's path. Tapping a row starts ActMenuCatProduct with the main
 * id, sub id, name and a menu marker, all passed as string extras. It then finishes the Activity
 * given to the adapter, so pressing Back from the product screen does not return to this list.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.model.SubCategoryItems
import com.pelvaza.fashiontoeyewear.ui.activity.ActMenuCatProduct
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

class MenuSubListAdapter(var context: Activity,private val mList: List<SubCategoryItems>

) : RecyclerView.Adapter<MenuSubListAdapter.ViewHolder>() {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_menusublist, parent, false)
		return ViewHolder(view)
	}


	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val categoriesModel = mList[position]

		// sets the text and the image of the item
		holder.tvCategoriesname.text = categoriesModel.name
		// The URL is plain concatenation, so iconImgPath must be relative to BASE_URL; a path such
		// as "icons/a.png" is appended directly.
		Glide.with(context).load(ApiClient.ImageURL.BASE_URL + categoriesModel.iconImgPath).into(holder.ivcategories)

		holder.itemView.setSafeOnClickListener {
			val intent = Intent(holder.itemView.context, ActMenuCatProduct::class.java)
			// Both ids are passed as strings, so the receiving screen has to read them as strings
			// and not as ints.
			intent.putExtra("main_id", categoriesModel.maincategoryId.toString())
			intent.putExtra("sub_id", categoriesModel.subcategoryId.toString())
			intent.putExtra("name", categoriesModel.name.toString())
			// Adds an extra whose key and value are both "menu", marking that the launch came from
			// this list.
			intent.putExtra("menu", "menu")
			holder.itemView.context.startActivity(intent)

			// Finishing comes after startActivity, so the new screen is already queued when the
			// menu activity closes.
			context.finish()
		}

	}

	// return the number of the items in the list
	override fun getItemCount(): Int {
		return mList.size
	}
	// Holds the views for adding it to image and text
	class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val tvCategoriesname: TextView = view.findViewById(R.id.tvCategoriesname)
		val ivcategories: ImageView = view.findViewById(R.id.ivcategories)
	}

}

/*
 * Shows category labels in a RecyclerView using the cell_productlisting layout and styles each
 * label by its id. The list and the onFilterClick callback arrive through the secondary
 * constructor and are held for the adapter's lifetime. onBindViewHolder reads the CategoriesModel
 * at each position, sets the card background and text colour from the id, and then sets the name.
 * The private onFilterClick method passes an id and name on to the stored callback.
 */
package com.pelvaza.fashiontoeyewear.adapter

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
import com.pelvaza.fashiontoeyewear.model.CategoriesModel

class AllProductCategoresAdapter:RecyclerView.Adapter<AllProductCategoresAdapter.ViewHolder> {
    var context : Activity
    private val CategoriesList : List<CategoriesModel>
    private val onFilterClick: (String, String) -> Unit

    constructor(context:Activity,CategoriesList: List<CategoriesModel>,onFilterClick: (String,String) -> Unit) {
        this.context = context
        this.CategoriesList = CategoriesList
        this.onFilterClick =onFilterClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.cell_productlisting,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = CategoriesList.get(position)
        // An id of 0 gets the light pink background with app-coloured text, while any other id,
        // such as 5, gets the app-colour background with white text. Both branches set both
        // properties, so a recycled row never keeps the previous item's styling.
        if (categoriesModel.id==0){

            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bglightpinkr_10, null)
            holder.tvProductName.setTextColor(AppCompatResources.getColorStateList(context,R.color.appcolor))
        }
        else
        {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bgappcolor_15, null)
            holder.tvProductName.setTextColor(AppCompatResources.getColorStateList(context,R.color.white))
        }

        holder.tvProductName.text = categoriesModel.cateName


    }

    override fun getItemCount(): Int {
        return CategoriesList.size
    }
    /**
     * Passes the id and name straight to the callback given at construction; the field and this
     * method share a name, and the call goes to the field's invoke.
     */
    private fun onFilterClick(id: String,name: String) {
        onFilterClick.invoke(id,name)
    }

    /**
     * Looks up the name label and card container once per inflated row, so each bind reuses these
     * references instead of searching the view tree again.
     */
    class ViewHolder : RecyclerView.ViewHolder{

        val tvProductName:TextView
        val card:ConstraintLayout
        constructor(ItemView: View):super(ItemView){
            tvProductName = itemView.findViewById(R.id.tvProductName)
            card = itemView.findViewById(R.id.card)
        }
    }
}

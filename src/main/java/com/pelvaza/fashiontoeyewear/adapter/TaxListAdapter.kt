/*
 * Lists tax lines as display-only rows. Each row shows a TaxItem's label and its amount, formatted
 * by Utils.getPrice. The amount is prefixed with the currency string, which is read from shared
 * preferences once, when the adapter is built.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.databinding.CellTaxBinding
import com.pelvaza.fashiontoeyewear.model.TaxItem
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

class TaxListAdapter(private val context: Activity,
                      private val taxlist: ArrayList<TaxItem>,
                       private val itemClick : (position: Int, type : String) -> Unit
) : RecyclerView.Adapter<TaxListAdapter.TaxViewHolder>(){

    /**
     * This is read only at construction, so a currency saved to preferences later does not appear
     * until a new adapter is created.
     */
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return taxlist.size
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
            val tax=taxlist[position]
        holder.bind(tax,context,position,itemClick)
    }


    inner class TaxViewHolder(private val binding: CellTaxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TaxItem, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit) {
            binding.tvVatLabel.text = data.taxString
            // The amount is converted to text with toString before formatting, and the currency
            // string is put directly in front of the formatted price, with no separator.
            binding.tvVat.text = currency+Utils.getPrice(data.amountstring.toString())
        }
    }

}

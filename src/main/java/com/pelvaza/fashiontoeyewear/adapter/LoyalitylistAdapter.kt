/*
 * Shows loyalty reward entries, one per OrderListData, as rows with a date, an order number and
 * the points earned. The currency name is read once for the whole adapter and appended to every
 * amount. The itemClick callback is stored and passed to bind, but bind sets no listeners.
 */
package com.pelvaza.fashiontoeyewear.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.databinding.CellLoyalityBinding
import com.pelvaza.fashiontoeyewear.model.OrderListData
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

class LoyalitylistAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (position: Int, action: String) -> Unit
) : RecyclerView.Adapter<LoyalitylistAdapter.LoyalityViewHolder>() {

    /**
     * This is read once, when the adapter is built, and shared by all rows, so a later currency
     * change shows only in a new adapter.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency_name)

    inner class LoyalityViewHolder(private val binding: CellLoyalityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (position: Int, action: String) -> Unit
        ) {
            binding.apply {
                // The label joins the localized "date" string, a space, and the date formatted by
                // Utils.getDate.
                tvDate.text = context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())
                tvOrderId.text = "#" + data.productOrderId.toString()
                // The amount is rendered as "+ ", then the points formatted by Utils.getPrice, a
                // space and the stored currency, for example "+ 25 " followed by the currency
                // name.
                tvFeaturedProductPrice.text ="+ " + Utils.getPrice(data.rewardPoints.toString()) +" "+ currency
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyalityViewHolder {
        val binding =
            CellLoyalityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyalityViewHolder, position: Int) {
        val data = orderlist[position]
        holder.bind(
            data,
            context,
            position,
            itemClick
        )
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}

package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A loyalty entry: the points one order earned. */
data class OrderListData(
    @SerializedName("date") val date: String? = null,
    @SerializedName("product_order_id") val productOrderId: String? = null,
    @SerializedName("reward_points") val rewardPoints: String? = null
)

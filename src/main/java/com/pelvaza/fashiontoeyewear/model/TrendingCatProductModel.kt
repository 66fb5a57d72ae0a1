/*
 * Gson-mapped response envelope pairing a TrendingData payload with message and status; every
 * field is null when missing from the JSON.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class TrendingCatProductModel(

    @SerializedName("data")
    val data: TrendingData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
)

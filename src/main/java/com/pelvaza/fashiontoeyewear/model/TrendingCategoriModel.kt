/*
 * Gson-mapped response envelope whose "data" key holds a list of TrendingCategoriData; the list
 * stays null, not empty, when the key is absent.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class TrendingCategoriModel(

    @SerializedName("data")
    val data: ArrayList<TrendingCategoriData>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
)

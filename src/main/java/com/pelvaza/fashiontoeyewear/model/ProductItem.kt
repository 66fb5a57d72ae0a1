package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A product of an order; returnStatus 1 means it was already returned. */
data class ProductItem(
    @SerializedName("return_status") val returnStatus: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("qty") val qty: Int? = null,
    @SerializedName("image") val image: String? = null
)

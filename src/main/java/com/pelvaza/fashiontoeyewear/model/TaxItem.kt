/*
 * Describes a tax entry parsed by Gson; unlike TaxInfoItem, the amount and id arrive as strings,
 * while tax_id is an integer.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties keep the snake_case JSON key as their name.
 */
data class TaxItem(
    @SerializedName("amountstring") val amountstring: String? = null,
    @SerializedName("tax_string") val taxString: String? = null,
    @SerializedName("tax_price") val taxPrice: String? = null,
    @SerializedName("tax_amount") val tax_amount: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("tax_type") val tax_type: String? = null,
    @SerializedName("tax_name") val tax_name: String? = null,
    @SerializedName("tax_id") val taxId: Int? = null
)

/*
 * Describes one tax entry that Gson reads from JSON, mapping snake_case keys to camelCase
 * properties.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave the matching property null.
 */
data class TaxInfoItem(
    @SerializedName("tax_amount") val taxAmount: Int? = null,
    @SerializedName("tax_string") val taxString: String? = null,
    @SerializedName("tax_type") val taxType: String? = null,
    @SerializedName("tax_name") val taxName: String? = null,
    @SerializedName("tax_price") val taxPrice: String? = null,
    @SerializedName("id") val id: Int? = null
)

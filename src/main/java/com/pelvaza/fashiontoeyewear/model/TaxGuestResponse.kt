/*
 * Holds a response envelope that Gson parses from JSON: a data payload, a message text and a
 * numeric status.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class TaxGuestResponse(
    @SerializedName("data") val data: TaxGuestData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)

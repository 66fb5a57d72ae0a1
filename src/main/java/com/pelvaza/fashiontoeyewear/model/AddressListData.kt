package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A saved address; isSelect marks the one chosen for billing and delivery. */
data class AddressListData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state_name") val stateName: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("country_id") val countryId: Int? = null,
    @SerializedName("state_id") val stateId: Int? = null,
    var isSelect: Boolean? = false
)

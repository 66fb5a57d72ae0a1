package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A main category of the menu; expand is whether its sub-categories show. */
data class DataItems(
    @SerializedName("name") val name: String? = null,
    var expand: Boolean = false,
    @SerializedName("sub_category") val subCategory: List<SubCategoryItems>? = null
)

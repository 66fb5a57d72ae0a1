package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A sub-category chip; isSelect and firstPositio are set by taps, not by the server. */
data class SubcategoryItem(
    var isSelect: Boolean? = false,
    var firstPositio: Boolean = true,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null
)

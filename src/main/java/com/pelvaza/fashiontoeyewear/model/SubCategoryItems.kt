package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** A sub-category of the menu. */
data class SubCategoryItems(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_img_path") val iconImgPath: String? = null,
    @SerializedName("maincategory_id") val maincategoryId: Int? = null,
    @SerializedName("subcategory_id") val subcategoryId: Int? = null
)

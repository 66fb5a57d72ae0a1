package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * A featured category chip. The home screen builds the "All Products" entry itself with empty ids,
 * which the server reads as every category.
 */
data class FeaturedProducts(
    var isSelect: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("maincategory_id") val maincategoryId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subcategory_id") val subcategoryId: String? = null,
    @SerializedName("theme_id") val themeId: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null
)

data class FeaturedProductsModel(
    @SerializedName("data") val data: ArrayList<FeaturedProducts>? = null,
    @SerializedName("status") val status: Int? = null
)

package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * A product category. The products screen builds the "All Product" entry itself, with no main
 * category and id 0, which the server reads as every category.
 */
data class CategorylistData(
    var isSelect: Boolean = false,
    @SerializedName("icon_path") val iconPath: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("maincategory_id") val maincategoryId: Int? = null,
    @SerializedName("theme_id") val themeId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("category_item") val categoryItem: Int? = null
)

data class CategoryListModel(
    @SerializedName("data") val data: ArrayList<CategorylistData>? = null,
    @SerializedName("status") val status: Int? = null
)

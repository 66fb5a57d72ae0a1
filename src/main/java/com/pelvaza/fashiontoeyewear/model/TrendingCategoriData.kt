/*
 * Gson-mapped category record whose nullable fields hold the JSON keys named in each annotation,
 * plus two mutable flags with no annotation for the app's own selection state.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; isSelect then
 * starts false and isFirstPositio true unless the code sets them.
 */
data class TrendingCategoriData(
    var isSelect: Boolean = false,
    var isFirstPositio: Boolean = true,

    @SerializedName("trending")
    val trending: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("demo_field")
    val demoField: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("image_path")
    val imagePath: String? = null,

    @SerializedName("icon_path")
    val iconPath: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("theme_id")
    val themeId: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("category_item")
    val categoryItem: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("status")
    val status: Int? = null
)

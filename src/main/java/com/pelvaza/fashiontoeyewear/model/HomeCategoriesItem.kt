/*
 * Holds one category entry from the home categories JSON response, which Gson fills by matching
 * each @SerializedName key to its property.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON leaves its
 * property null, and the timestamps stay as unparsed strings.
 */
data class HomeCategoriesItem(

	@SerializedName("demo_field")
	val demoField: String? = null,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("category_id")
	val categoryId: Int? = null,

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

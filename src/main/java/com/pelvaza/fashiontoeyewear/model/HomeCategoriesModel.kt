/*
 * Wraps the home categories response: a status code, a message and a HomeCategoriesData payload,
 * each left null when absent.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesModel(

	@SerializedName("data")
	val data: HomeCategoriesData? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)

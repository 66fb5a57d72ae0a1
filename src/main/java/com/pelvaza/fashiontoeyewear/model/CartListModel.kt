/*
 * Gson-mapped response envelope wrapping the cart data with a status code and message, each
 * nullable.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class CartListModel(

	@field:SerializedName("data")
	val data: CartData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)

/*
 * Gson-mapped cart payload: each field takes the JSON key in its SerializedName, with prices split
 * between String and Double types, plus lists of tax entries and products.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so callers must null-check each one.
 */
data class CartData(

	@field:SerializedName("original_price")
	val originalPrice: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("product_discount_price")
	val productDiscountPrice: Double? = null,

	@field:SerializedName("tax_info")
	val taxInfo: ArrayList<TaxItem>? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("sub_total")
	val subTotal: Double? = null,

	@field:SerializedName("cart_total_product")
	val cartTotalProduct: Int? = null,

	@field:SerializedName("cart_total_qty")
	val cartTotalQty: Int? = null,

	@field:SerializedName("tax_price")
	val taxPrice: String? = null,

	@field:SerializedName("product_list")
	val productList: ArrayList<ProductListItem>? = null
)

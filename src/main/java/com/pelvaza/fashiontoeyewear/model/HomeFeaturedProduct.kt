/*
 * Carries the featured product tile text and sub text, which Gson reads from the hyphenated keys
 * in @SerializedName and leaves null when missing.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class HomeFeaturedProduct(

	@SerializedName("home-featured-product-tile-text")
	val homeFeaturedProductTileText: String? = null,

	@SerializedName("home-featured-product-sub-text")
	val homeFeaturedProductSubText: String? = null
)

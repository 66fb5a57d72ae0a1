/*
 * Holds the home header's title text, sub text and background image, mapping each hyphenated JSON
 * key through @SerializedName and leaving it null when absent.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class HomeHeader(

	@SerializedName("home-header-title-text")
	val homeHeaderTitleText: String? = null,

	@SerializedName("home-header-sub-text")
	val homeHeaderSubText: String? = null,

	@SerializedName("home-header-background-image")
	val homeHeaderBackgroundImage: String? = null
)

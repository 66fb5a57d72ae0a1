/*
 * Holds the home footer's description, background image and title text, which Gson maps from
 * hyphenated JSON keys because plain Kotlin identifiers cannot contain hyphens.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class HomeFooter(

	@SerializedName("home-footer-description")
	val homeFooterDescription: String? = null,

	@SerializedName("home-footer-background-image")
	val homeFooterBackgroundImage: String? = null,

	@SerializedName("home-footer-title-text")
	val homeFooterTitleText: String? = null
)

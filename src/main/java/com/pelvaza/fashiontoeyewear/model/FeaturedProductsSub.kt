package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * One product card of the listings. inWhishlist is a var so a wishlist tap can flip it in place.
 */
data class FeaturedProductsSub(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("cover_image_path") val coverImagePath: String? = null,
    @SerializedName("cover_image_url") val coverImageUrl: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
    @SerializedName("default_variant_id") val defaultVariantId: Int? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("tag_api") val tagApi: String? = null,
    @SerializedName("in_whishlist") var inWhishlist: Boolean? = null
)

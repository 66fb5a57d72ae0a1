/*
 * Holds theme text sections that Gson parses from JSON with hyphenated keys, which SerializedName
 * maps to camel-case properties. Every field is nullable and defaults to null, so an absent key
 * leaves null instead of failing the parse.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Texts of the featured collection block: top line, title, description and button label.
 */
data class HomeCategoriesFeaturedCollection(
    @SerializedName("home-categories-featured-collection-top-text") val homeCategoriesFeaturedCollectionTopText: String? = null,
    @SerializedName("home-categories-featured-collection-title-text") val homeCategoriesFeaturedCollectionTitleText: String? = null,
    @SerializedName("home-categories-featured-collection-description") val homeCategoriesFeaturedCollectionDescription: String? = null,
    @SerializedName("home-categories-featured-collection-category-button-text") val homeCategoriesFeaturedCollectionCategoryButtonText: String? = null
)

/**
 * Title and main text of the trending block.
 */
data class HomeTrendingCollection(
    @SerializedName("home-trending-collection-title-text") val homeTrendingCollectionTitleText: String? = null,
    @SerializedName("home-trending-collection-main-text") val homeTrendingCollectionMainText: String? = null
)

/**
 * Main and title texts of the bestsellers block.
 */
data class HomeBestsellersFeaturedCollection(
    @SerializedName("home-bestsellers-featured-collection-main-text") val homeBestsellersFeaturedCollectionMainText: String? = null,
    @SerializedName("home-bestsellers-featured-collection-title-text") val homeBestsellersFeaturedCollectionTitleText: String? = null
)

/**
 * Two search texts, read from the plain key and from its -ie variant.
 */
data class HomeSearch(
    @SerializedName("home-search-search-product") val homeSearchSearchProduct: String? = null,
    @SerializedName("home-search-search-product-ie") val homeSearchSearchProductIe: String? = null
)

/**
 * Holds the banner value and its title text. ProductsHeaderBanners aliases this type.
 */
data class ProductsHeaderBanner(
    @SerializedName("products-header-banner") val productsHeaderBanner: String? = null,
    @SerializedName("products-header-banner-title-text") val productsHeaderBannerTitleText: String? = null
)

/** ThemJsons names the same banner section as ThemJson. */
typealias ProductsHeaderBanners = ProductsHeaderBanner

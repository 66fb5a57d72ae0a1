/*
 * Gson reads one JSON object into this holder, with one property per hyphenated key naming a
 * home-page or products-page section.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * Each section is a nested object parsed into its own type; a section absent from the JSON stays
 * null.
 */
data class ThemJson(
    @SerializedName("home-categories-featured-collection") val homeCategoriesFeaturedCollection: HomeCategoriesFeaturedCollection? = null,
    @SerializedName("home-featured-product") val homeFeaturedProduct: HomeFeaturedProduct? = null,
    @SerializedName("home-trending-collection") val homeTrendingCollection: HomeTrendingCollection? = null,
    @SerializedName("home-bestsellers-featured-collection") val homeBestsellersFeaturedCollection: HomeBestsellersFeaturedCollection? = null,
    @SerializedName("home-footer") val homeFooter: HomeFooter? = null,
    @SerializedName("home-search") val homeSearch: HomeSearch? = null,
    @SerializedName("products-header-banner") val productsHeaderBanner: ProductsHeaderBanner? = null,
    @SerializedName("home-header") val homeHeader: HomeHeader? = null
)

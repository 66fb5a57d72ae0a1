/*
 * Gson-mapped holder for the JSON object under the hyphenated "products-header-banner" key, null
 * when absent.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class ThemJsons(

    @SerializedName("products-header-banner")
    val productsHeaderBanner: ProductsHeaderBanners? = null

)

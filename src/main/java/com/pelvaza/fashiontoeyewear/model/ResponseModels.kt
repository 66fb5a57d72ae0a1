package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/** The answer of setcurrency. */
data class CurrencyModel(
    @SerializedName("data") val data: CurrencyData? = null,
    @SerializedName("status") val status: Int? = null
)

data class CurrencyData(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_name") val currency_name: String? = null,
    @SerializedName("message") val message: String? = null
)

/** The answer of setLandingPage; loyalitySection is "on" when the loyalty card shows. */
data class LandingPageModel(
    @SerializedName("data") val data: LandingPageData? = null,
    @SerializedName("status") val status: Int? = null
)

data class LandingPageData(
    @SerializedName("them_json") val themJson: ThemJson? = null,
    @SerializedName("loyality_section") val loyalitySection: String? = null,
    @SerializedName("message") val message: String? = null
)

/** The answer of productBanner. */
data class ProductBannerModel(
    @SerializedName("data") val data: ProductBannerData? = null,
    @SerializedName("status") val status: Int? = null
)

data class ProductBannerData(@SerializedName("them_json") val themJson: ThemJsons? = null)

/** The data of the cart and wishlist answers: the server's message and the cart count. */
data class CartCountData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("count") val count: Int? = null
)

/** The answer of addtocart; status 0 with isOutOFStock 1 means the product is out of stock. */
data class AddToCartModel(
    @SerializedName("data") val data: CartCountData? = null,
    @SerializedName("is_out_of_stock") val isOutOFStock: Int? = null,
    @SerializedName("status") val status: Int? = null
)

/** The answer of cartQty and setWishlist. */
data class CartQtyModel(
    @SerializedName("data") val data: CartCountData? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Int? = null
)

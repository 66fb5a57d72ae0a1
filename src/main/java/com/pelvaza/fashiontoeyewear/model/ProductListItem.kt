package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * A cart line. The guest cart stores these as JSON; name, image and qty are the names the cart
 * screens read for productName, coverImagePath and productQuantity.
 */
data class ProductListItem(
    @SerializedName("image") val coverImagePath: String? = null,
    @SerializedName("variant_id") val defaultVariantId: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("discount_price") val itemDiscountPrice: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("qty") var productQuantity: Int? = null,
    @SerializedName("name") val productName: String? = null,
    @SerializedName("product_stock") val productStock: String? = null,
    @SerializedName("product_type") val productType: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("variant_price") val variantPrice: String? = null
) {
    val name get() = productName
    val image get() = coverImagePath
    var qty
        get() = productQuantity
        set(value) { productQuantity = value }
}

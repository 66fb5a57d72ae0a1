/*
 * Category entry pairing an Int id and an Int image with a display name.
 */
package com.pelvaza.fashiontoeyewear.model

data class CategoriesModel(
    val id: Int,
    val image: Int,
    val cateName: String,
)

package com.pelvaza.fashiontoeyewear.model

/** A size or colour choice; id 0 is the selected one. */
data class ColorModel(val id: Int, val cateName: String)

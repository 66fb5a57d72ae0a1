package com.pelvaza.fashiontoeyewear.model

/** A tag shown in the filter list. */
data class FilterModel(val tags: String)

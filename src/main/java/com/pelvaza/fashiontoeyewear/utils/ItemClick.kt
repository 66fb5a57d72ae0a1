package com.pelvaza.fashiontoeyewear.utils

/** Hands a tag list's tap on with the names and ids of the tags now selected. */
interface ItemClick {
    fun onClick(type: String, names: ArrayList<String>, ids: ArrayList<String>)
}

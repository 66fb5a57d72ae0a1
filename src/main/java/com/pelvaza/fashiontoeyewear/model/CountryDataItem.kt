/*
 * A country parsed by Gson, keeping only its display name.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class CountryDataItem(@SerializedName("name") val name: String? = null)

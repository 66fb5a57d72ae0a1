/*
 * A state parsed by Gson from JSON, keeping only its name.
 */
package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

data class StateListData(@SerializedName("name") val name: String? = null)

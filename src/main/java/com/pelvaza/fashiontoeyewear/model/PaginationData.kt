package com.pelvaza.fashiontoeyewear.model

import com.google.gson.annotations.SerializedName

/**
 * One page of products; currentPage and lastPage drive the paging of every product list.
 */
data class PaginationData(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("data") val data: ArrayList<FeaturedProductsSub>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("total") val total: Int? = null
)

/** The trending products answer pages its products like every other listing. */
typealias TrendingData = PaginationData

/** count is the signed-in user's number of cart entries. */
data class BestSellersModel(
    @SerializedName("data") val data: PaginationData? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Int? = null
)

data class HomeCategoriesData(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("data") val data: ArrayList<HomeCategoriesItem>? = null,
    @SerializedName("message") val message: String? = null
)

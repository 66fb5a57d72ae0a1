/*
 * Declares the shop server's endpoints for Retrofit. Each method is a suspend POST to a path
 * relative to the base_url address that ApiClient builds with, and its HashMap goes out as the
 * JSON body through the Gson converter. Results come back wrapped in NetworkResponse by the call
 * adapter that ApiClient registers, typed by a success model and SingleResponse. Paged lists add
 * the page number as a query parameter. Each *Guest call decodes into the same model as its
 * session counterpart.
 */
package com.pelvaza.fashiontoeyewear.api

import com.pelvaza.fashiontoeyewear.model.AddToCartModel
import com.pelvaza.fashiontoeyewear.model.BestSellersModel
import com.pelvaza.fashiontoeyewear.model.CartQtyModel
import com.pelvaza.fashiontoeyewear.model.CategoryListModel
import com.pelvaza.fashiontoeyewear.model.CurrencyModel
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsModel
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesModel
import com.pelvaza.fashiontoeyewear.model.LandingPageModel
import com.pelvaza.fashiontoeyewear.model.ProductBannerModel
import com.pelvaza.fashiontoeyewear.model.SingleResponse
import com.pelvaza.fashiontoeyewear.model.TrendingCatProductModel
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriModel
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop server's calls. The *Guest calls need no session; the others need the token that
 * ApiClient sends.
 */
interface ApiInterface {
    /**
     * Retrofit requires base_url to end in "/". These paths have no leading slash, so they are
     * appended after it rather than replacing its path.
     */
    @POST("currency")
    suspend fun setcurrency(@Body request: HashMap<String, String>): NetworkResponse<CurrencyModel, SingleResponse>

    @POST("landingpage")
    suspend fun setLandingPage(@Body request: HashMap<String, String>): NetworkResponse<LandingPageModel, SingleResponse>

    @POST("product-banner")
    suspend fun productBanner(@Body request: HashMap<String, String>): NetworkResponse<ProductBannerModel, SingleResponse>

    /**
     * The map's entries become the fields of the JSON object as given; the interface itself adds
     * no keys.
     */
    @POST("featured-products")
    suspend fun setFeaturedProducts(@Body request: HashMap<String, String>): NetworkResponse<FeaturedProductsModel, SingleResponse>

    /**
     * Same body and model as setFeaturedProducts, with only the path changed. ApiClient's
     * interceptor still attaches a stored token here, since it adds one to every call whenever a
     * token exists.
     */
    @POST("featured-products-guest")
    suspend fun setFeaturedProductsGuests(@Body request: HashMap<String, String>): NetworkResponse<FeaturedProductsModel, SingleResponse>

    /**
     * page is sent as text, exactly as passed. For example, setCategorysProduct("3", body) posts
     * body to base_url + "categorys-product?page=3".
     */
    @POST("categorys-product")
    suspend fun setCategorysProduct(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<TrendingCatProductModel, SingleResponse>

    @POST("categorys-product-guest")
    suspend fun setCategorysProductGuest(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<TrendingCatProductModel, SingleResponse>

    /**
     * Paged the same way as setCategorysProduct, with its own model, HomeCategoriesModel.
     */
    @POST("home-categorys")
    suspend fun setHomeCategorys(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<HomeCategoriesModel, SingleResponse>

    /**
     * bestseller and bestseller-guest both decode into BestSellersModel and take the same page
     * parameter.
     */
    @POST("bestseller")
    suspend fun setBestSeller(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<BestSellersModel, SingleResponse>

    @POST("bestseller-guest")
    suspend fun setBestSellerGuest(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<BestSellersModel, SingleResponse>

    /**
     * This call takes no page parameter, unlike the trending product calls below.
     */
    @POST("trending-category")
    suspend fun setTrendingCategory(@Body request: HashMap<String, String>): NetworkResponse<TrendingCategoriModel, SingleResponse>

    @POST("trending-category-guest")
    suspend fun setTrendingCategoryGuest(@Body request: HashMap<String, String>): NetworkResponse<TrendingCategoriModel, SingleResponse>

    /**
     * Shares TrendingCatProductModel with the categorys-product calls, so both decode into the
     * same model class.
     */
    @POST("trending-product")
    suspend fun setTrendingProduct(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<TrendingCatProductModel, SingleResponse>

    @POST("trending-product-guest")
    suspend fun setTrendingProductGuest(@Query("page") page: String, @Body request: HashMap<String, String>): NetworkResponse<TrendingCatProductModel, SingleResponse>

    /**
     * This call returns a single CategoryListModel and takes no page parameter.
     */
    @POST("category-list")
    suspend fun getCategoryList(@Body request: HashMap<String, String>): NetworkResponse<CategoryListModel, SingleResponse>

    @POST("addtocart")
    suspend fun addtocart(@Body request: HashMap<String, String>): NetworkResponse<AddToCartModel, SingleResponse>

    /**
     * The cart quantity is read through a POST with a body, like every other call here.
     */
    @POST("cart-qty")
    suspend fun cartQty(@Body request: HashMap<String, String>): NetworkResponse<CartQtyModel, SingleResponse>

    /**
     * Decodes into CartQtyModel, the same model that cartQty returns.
     */
    @POST("wishlist")
    suspend fun setWishlist(@Body request: HashMap<String, String>): NetworkResponse<CartQtyModel, SingleResponse>
}

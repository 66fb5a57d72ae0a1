package com.pelvaza.fashiontoeyewear.api

import android.content.Context
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.remote.NetworkResponseAdapterFactory
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shop server's client. Its address is the base_url setting; a stored session token goes with
 * every call as a bearer token.
 */
object ApiClient {
    object ImageURL {
        /** The server's address, which image paths are appended to; set by getClient. */
        var BASE_URL = ""
    }

    private var api: ApiInterface? = null
    private var apiContext: Context? = null

    fun getClient(context: Context): ApiInterface {
        val appContext = context.applicationContext
        api?.takeIf { apiContext == appContext }?.let { return it }
        val baseUrl = appContext.getString(R.string.base_url)
        ImageURL.BASE_URL = baseUrl
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = SharePreference.getStringPref(appContext, SharePreference.token)
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
            .also {
                api = it
                apiContext = appContext
            }
    }
}

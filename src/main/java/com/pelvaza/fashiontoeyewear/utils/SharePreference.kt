package com.pelvaza.fashiontoeyewear.utils

import android.content.Context

/**
 * The app's stored session and settings, one preferences file. The keys below are the names the
 * screens store values under; "isLogin" and "userid" are used as literals.
 */
class SharePreference {
    companion object {
        private const val PREF_NAME = "FashionToEyewear"

        const val token = "token"
        const val cartCount = "cartCount"
        const val currency = "currency"
        const val currency_name = "currency_name"
        const val guestCartList = "guestCartList"
        const val billing_Company_Name = "billing_Company_Name"
        const val billing_Address = "billing_Address"
        const val billing_Postecode = "billing_Postecode"
        const val billing_Country = "billing_Country"
        const val billing_State = "billing_State"
        const val billing_City = "billing_City"
        const val delivery_Address = "delivery_Address"
        const val delivery_Postcode = "delivery_Postcode"
        const val delivery_Country = "delivery_Country"
        const val delivery_State = "delivery_State"
        const val delivery_City = "delivery_City"

        private fun prefs(context: Context) =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        /** The key the session token is stored under. */
        fun getToken() = token

        fun getStringPref(context: Context, key: String): String? =
            prefs(context).getString(key, null)

        fun setStringPref(context: Context, key: String, value: String) {
            prefs(context).edit().putString(key, value).apply()
        }

        fun getBooleanPref(context: Context, key: String): Boolean =
            prefs(context).getBoolean(key, false)

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            prefs(context).edit().putBoolean(key, value).apply()
        }

        /** Forgets every stored value, which ends the session. */
        fun clearPref(context: Context) {
            prefs(context).edit().clear().apply()
        }
    }
}

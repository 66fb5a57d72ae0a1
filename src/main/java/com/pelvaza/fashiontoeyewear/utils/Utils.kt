package com.pelvaza.fashiontoeyewear.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {
    private var progressDialog: Dialog? = null

    /** Shows one progress dialog over the activity; calls while it shows add none. */
    fun showLoadingProgress(activity: Activity) {
        if (progressDialog?.isShowing == true && progressDialog?.ownerActivity == activity) return
        dismissLoadingProgress()
        if (activity.isFinishing) return
        progressDialog = Dialog(activity).apply {
            setOwnerActivity(activity)
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    /** Closes the progress dialog, unless its activity is already gone and took it along. */
    fun dismissLoadingProgress() {
        progressDialog?.takeIf { it.isShowing && it.ownerActivity?.isDestroyed == false }?.dismiss()
        progressDialog = null
    }

    fun errorAlert(activity: Activity, message: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun isLogin(context: Context) = SharePreference.getBooleanPref(context, "isLogin")

    /** Ends the session the server refused and opens the sign-in screen in a new task. */
    fun setInvalidToekn(activity: Activity) {
        dismissLoadingProgress()
        SharePreference.clearPref(activity)
        activity.startActivity(
            Intent(activity, ActWelCome::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finishAffinity()
    }

    /** A price with two decimals, e.g. "12.5" as "12.50"; text that is not a number stays as is. */
    fun getPrice(price: String): String =
        price.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: price

    @JvmName("priceOf")
    fun String.getPrice() = getPrice(this)

    /** A server date such as "2023-05-01 10:20:00" as "01 May 2023"; other text stays as is. */
    fun getDate(date: String): String {
        val parsed = runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        }.getOrNull() ?: return date
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed)
    }
}

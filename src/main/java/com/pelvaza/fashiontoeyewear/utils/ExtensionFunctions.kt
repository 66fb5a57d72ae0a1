package com.pelvaza.fashiontoeyewear.utils

import android.os.SystemClock
import android.view.View

object ExtensionFunctions {
    fun View.hide() {
        visibility = View.GONE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /** A click listener that ignores a second tap within a second, so one tap opens one screen. */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        var lastClick = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= 1000) {
                lastClick = now
                onSafeClick(it)
            }
        }
    }
}

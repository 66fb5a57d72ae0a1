package com.pelvaza.fashiontoeyewear.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.ui.activity.ActMain
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.SharePreference

/**
 * Stand-in for the sign-in screen, which is not part of this code. It continues as a guest (an
 * empty token) or signs in as the shop server's user (the stub_user_* settings), then opens the
 * main screen.
 */
class ActWelCome : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_welcome)
        findViewById<View>(R.id.btnGuest).setSafeOnClickListener { startSession("", "", false) }
        findViewById<View>(R.id.btnSignIn).setSafeOnClickListener {
            startSession(getString(R.string.stub_user_token), getString(R.string.stub_user_id), true)
        }
    }

    private fun startSession(token: String, userId: String, isLogin: Boolean) {
        SharePreference.setStringPref(this, SharePreference.token, token)
        SharePreference.setStringPref(this, "userid", userId)
        SharePreference.setBooleanPref(this, "isLogin", isLogin)
        startActivity(Intent(this, ActMain::class.java))
        finish()
    }
}

/*
 * Checks what the launcher shows at start. With a guest session, the flMain container holds
 * FragHome and switches to FragProduct once the product tab is clicked and its list fills. With no
 * session stored, the refused calls finish the launcher and open ActWelCome, leaving no token and
 * no login flag.
 */
package com.pelvaza.fashiontoeyewear

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.fashiontoeyewear.ui.activity.ActMain
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.ui.fragment.FragHome
import com.pelvaza.fashiontoeyewear.ui.fragment.FragProduct
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : ShopTest() {
    private fun AppCompatActivity.shown() = supportFragmentManager.findFragmentById(R.id.flMain)

    @Test
    fun launcherShowsHomeAndSwitchesToProducts() {
        guest()
        val main = launch() as AppCompatActivity
        assertTrue(main.shown() is FragHome)
        main.findViewById<View>(R.id.tvProduct).performClick()
        waitUntil("products") { main.list(R.id.rvFeatured_product).itemCount() > 0 }
        assertTrue(main.shown() is FragProduct)
    }

    @Test
    fun withNoSessionTheRefusedCallsEndItAndOpenSignIn() {
        // Built directly rather than through launch, which would wait for the home list to fill.
        // Here the wait is for the activity to finish instead.
        val main = Robolectric.buildActivity(ActMain::class.java).setup().get()
        waitUntil("sign-in screen") { main.isFinishing }
        assertStarted(main.nextStarted(), ActWelCome::class.java)
        assertNull(pref(SharePreference.token))
        assertEquals(false, Utils.isLogin(app))
    }
}

package com.pelvaza.fashiontoeyewear

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.ui.activity.ActMain
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shop.ShopServer
import java.time.Duration

/** Runs the app under Robolectric against a fresh stub shop server on the app's base_url port. */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {
    lateinit var server: ShopServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer.start(8089)
    }

    /** Also closes the progress dialog, which Utils keeps across activities, with this test's looper. */
    @After
    fun stopServer() {
        Utils.dismissLoadingProgress()
        server.stop()
    }

    fun guest() = session("", "", false)

    fun signIn() = session(app.getString(R.string.stub_user_token), app.getString(R.string.stub_user_id), true)

    private fun session(token: String, userId: String, isLogin: Boolean) {
        SharePreference.setStringPref(app, SharePreference.token, token)
        SharePreference.setStringPref(app, "userid", userId)
        SharePreference.setBooleanPref(app, "isLogin", isLogin)
    }

    fun pref(key: String) = SharePreference.getStringPref(app, key)

    /** Starts the launcher and waits until every call of the home screen has been answered. */
    fun launch(): Activity {
        val activity = Robolectric.buildActivity(ActMain::class.java).setup().get()
        waitUntil("home screen filled") { activity.list(R.id.rvTrandingCategoryProduct).itemCount() > 0 }
        return activity
    }

    /** Runs the main looper, and lets the clock move on, until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Waits until no call is outstanding: the server has answered and its answer is shown. */
    fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(40) }
    }

    fun Activity.list(id: Int): RecyclerView = findViewById(id)
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun RecyclerView?.itemCount() = this?.adapter?.itemCount ?: 0

    /** The view with this id in the row at position, laid out by the list. */
    fun RecyclerView.row(position: Int, id: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) row else row.findViewById(id)
    }

    /** The address Glide was asked to load into this image view. */
    fun View.glideModel() = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        ?.let { r -> r.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(r) }

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    fun assertStarted(intent: Intent?, cls: Class<*>) = assertEquals(cls.name, intent?.component?.className)

    fun latestAlertMessage(): String? =
        (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.let { shadowOf(it).message?.toString() }
}

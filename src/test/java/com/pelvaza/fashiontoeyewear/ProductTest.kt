/*
 * Drives the launcher's products screen under Robolectric against the stub shop server, for guests
 * and signed-in users: categories, paging by scroll, category taps, wishlist hearts, the cart and
 * failing calls. Most tests set a session and then call products(), which launches the app and
 * clicks the product tab. Clicks go through tap() and scrolls through scrollToBottom(). Both wait
 * for the progress dialog to close and then settle, so each assertion sees the answer already
 * drawn.
 */
package com.pelvaza.fashiontoeyewear

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.activity.ActShoppingCart
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shop.ShopServer
import java.time.Duration

class ProductTest : ShopTest() {
    private lateinit var main: Activity
    /**
     * These are getters rather than stored values, so each read finds the view again in whichever
     * activity main holds at that moment.
     */
    private val grid get() = main.list(R.id.rvFeatured_product)
    private val found get() = main.text(R.id.tvFoundproduct)

    /** The launcher, switched to the products screen by its tab; page 1 of "All Product" shown. */
    private fun products() {
        main = launch()
        main.findViewById<View>(R.id.tvProduct).performClick()
        // An empty found-product label means the first page is not shown yet. The nullable lookup
        // lets the check run while that view is not yet present.
        waitUntil("products screen") { main.findViewById<TextView?>(R.id.tvFoundproduct)?.text?.isNotEmpty() == true }
        settle()
    }

    private fun tap(view: View) {
        // Runs two simulated seconds of looper time before every click, so clicks in a row are
        // that far apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        answered()
    }

    /** Waits until the progress dialog of the calls is gone. */
    private fun answered() {
        waitUntil("the server's answer") {
            // A dialog counts as pending only if it is showing and is neither an AlertDialog nor
            // the cart confirmation, which holds tvProductDesc. This way the alerts and the
            // confirmation, which stay open for the test to read, do not block the wait.
            ShadowDialog.getShownDialogs().none { it.isShowing && it !is AlertDialog && it.findViewById<View?>(R.id.tvProductDesc) == null }
        }
        settle()
    }

    private fun scrollToBottom() {
        val sv = main.findViewById<NestedScrollView>(R.id.scrollView)
        // Scrolling to the top first makes the next scrollTo a real change even when the view is
        // already at the bottom, since scrollTo to the current position does nothing.
        sv.scrollTo(0, 0)
        settle()
        sv.scrollTo(0, sv.getChildAt(0).height)
        answered()
    }

    /**
     * The add-to-cart confirmation; last throws when no such dialog has been shown.
     */
    private fun confirmDialog() = ShadowDialog.getShownDialogs().last { it.findViewById<View?>(R.id.tvProductDesc) != null }

    private fun yes() = tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

    private fun guestCart(): List<ProductListItem> =
        Gson().fromJson(pref(SharePreference.guestCartList), object : TypeToken<List<ProductListItem>>() {}.type)

    @Test
    fun bannerFromTheServer() {
        guest()
        products()
        assertEquals("All Eyewear", main.text(R.id.tvmess))
        assertEquals("http://127.0.0.1:8089/storage/landing/products-banner.png",
            main.findViewById<ImageView>(R.id.ivProductBanner).glideModel())
    }

    @Test
    fun categoriesAndFirstPage() {
        signIn()
        products()
        val cats = main.list(R.id.rvAllCategories)
        assertEquals(7, cats.itemCount())
        assertEquals("All Product", (cats.row(0, R.id.tvProductName) as TextView).text)
        assertEquals("Aviator", (cats.row(1, R.id.tvProductName) as TextView).text)
        assertEquals(main.getColor(R.color.black), (cats.row(0, R.id.tvProductName) as TextView).currentTextColor)
        assertEquals(main.getColor(R.color.white), (cats.row(1, R.id.tvProductName) as TextView).currentTextColor)
        assertEquals(4, grid.itemCount())
        assertEquals("Aviator Classic", (grid.row(0, R.id.tvFeatured_Product_Name) as TextView).text)
        assertEquals("Found 14 product", found)
    }

    @Test
    fun nextPagesWhenScrolledToTheBottom() {
        guest()
        products()
        // With the server stopped, the page 2 call fails and shows the connection alert. The new
        // server goes back into server, so the @After step stops it.
        server.stop()
        scrollToBottom()
        assertEquals(main.getString(R.string.internet_connection_error), latestAlertMessage())
        server = ShopServer.start(8089)
        // There are 14 products at 4 a page. This scroll gives 8, the next two give 12 and 14, and
        // the last one asks for page 5, which is empty, so the count stays 14.
        scrollToBottom()
        assertEquals(8, grid.itemCount())
        assertEquals("Wayfarer Tortoise", (grid.row(4, R.id.tvFeatured_Product_Name) as TextView).text)
        scrollToBottom()
        scrollToBottom()
        assertEquals(14, grid.itemCount())
        scrollToBottom()
        assertEquals(14, grid.itemCount())
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals("Found 14 product", found)
    }

    @Test
    fun categoryTapLoadsItsProducts() {
        signIn()
        products()
        // Id 0 takes the whole row; category position 2 holds 3 products.
        tap(main.list(R.id.rvAllCategories).row(2, 0))
        assertEquals(3, grid.itemCount())
        assertEquals("Wayfarer Black", (grid.row(0, R.id.tvFeatured_Product_Name) as TextView).text)
        assertEquals("Found 3 product", found)
    }

    @Test
    fun categoryTapRestartsFromPageOne() {
        guest()
        products()
        // Two pages are loaded first, so the taps below show a category change replacing the grid
        // from page 1. All Product comes back with 4 items, and one scroll gives 8.
        scrollToBottom()
        scrollToBottom()
        tap(main.list(R.id.rvAllCategories).row(1, 0))
        assertEquals("Aviator Classic", (grid.row(0, R.id.tvFeatured_Product_Name) as TextView).text)
        assertEquals(3, grid.itemCount())
        tap(main.list(R.id.rvAllCategories).row(0, 0))
        assertEquals(4, grid.itemCount())
        assertEquals("Found 14 product", found)
        scrollToBottom()
        assertEquals(8, grid.itemCount())
    }

    @Test
    fun productTapsAndCheckOut() {
        signIn()
        products()
        tap(grid.row(1, 0))
        val detail = main.nextStarted()
        assertStarted(detail, ActProductDetails::class.java)
        assertEquals("2", detail!!.getStringExtra(Constants.productId))
        // The badge and the stored cartCount both become 1, the number of products in the cart.
        tap(grid.row(0, R.id.ivAddtocard))
        val dialog = confirmDialog()
        assertEquals("Aviator Classic added to your cart.", dialog.findViewById<TextView>(R.id.tvProductDesc).text.toString())
        assertEquals("1", main.text(R.id.tvCount))
        assertEquals("1", pref(SharePreference.cartCount))
        tap(dialog.findViewById(R.id.tvCheckOut))
        assertStarted(main.nextStarted(), ActShoppingCart::class.java)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signedInCartAndWishlistRules() {
        signIn()
        products()
        // A lambda, so each use finds the heart again after the list rebinds its row.
        val heart = { grid.row(0, R.id.ivWishList) }
        tap(heart())
        assertEquals(R.drawable.ic_wishlist, shadowOf(heart().background).createdFromResId)
        tap(heart())
        assertEquals(R.drawable.ic_diswishlist, shadowOf(heart().background).createdFromResId)
        tap(grid.row(2, R.id.ivAddtocard))
        assertEquals("Aviator Polarized is out of stock.", latestAlertMessage())
        val add = { grid.row(3, R.id.ivAddtocard) }
        // The second add of the same product asks about raising its quantity. After three yes
        // answers, the alert reports a stock of 3, and the count stays 1 because the cart still
        // holds one product.
        tap(add())
        tap(add())
        assertEquals("Wayfarer Black is already in your cart. Do you want to increase its quantity?", latestAlertMessage())
        yes()
        repeat(2) { tap(add()); yes() }
        assertEquals("Only 3 in stock.", latestAlertMessage())
        assertEquals("1", pref(SharePreference.cartCount))
    }

    @Test
    fun guestCartIsKeptOnTheDevice() {
        guest()
        products()
        tap(grid.row(0, R.id.ivAddtocard))
        assertEquals("1", main.text(R.id.tvCount))
        tap(grid.row(1, R.id.ivAddtocard))
        assertEquals("Aviator Mirror add successfully.", confirmDialog().findViewById<TextView>(R.id.tvProductDesc).text.toString())
        assertEquals("2", main.text(R.id.tvCount))
        tap(grid.row(0, R.id.ivAddtocard))
        assertEquals(main.getString(R.string.product_already_again), latestAlertMessage())
        yes()
        // Kept as JSON in preferences: product 1 at quantity 2 after the yes, and product 2 at
        // quantity 1.
        assertEquals(listOf("1" to 2, "2" to 1), guestCart().map { it.productId to it.qty })
        assertEquals("2", pref(SharePreference.cartCount))
    }

    @Test
    fun cartIconAndBadge() {
        guest()
        SharePreference.setStringPref(app, SharePreference.cartCount, "3")
        products()
        assertEquals("3", main.text(R.id.tvCount))
        tap(main.findViewById(R.id.clcart))
        assertStarted(main.nextStarted(), ActShoppingCart::class.java)
    }

    @Test
    fun failures() {
        signIn()
        main = launch()
        // The token is swapped after the home screen has loaded, so only the product calls carry
        // an unknown token. The app then opens the welcome screen and clears the token.
        SharePreference.setStringPref(app, SharePreference.token, "expired")
        tap(main.findViewById(R.id.tvProduct))
        assertStarted(main.nextStarted(), ActWelCome::class.java)
        assertNull(pref(SharePreference.token))
        guest()
        main = launch()
        // Stopped after launch, so only the product tab's calls fail.
        server.stop()
        tap(main.findViewById(R.id.tvProduct))
        assertEquals(main.getString(R.string.internet_connection_error), latestAlertMessage())
    }
}

/*
 * Drives the home screen from the launcher against the shop server held in server. Each test sets
 * up a session with signIn() or guest(), opens the screen, then taps cells and buttons and scrolls
 * the lists, checking the rows shown, stored preferences, started intents and dialogs. The private
 * helpers wait for rows that appear only after a page request, so assertions do not read a list
 * mid-load. Tests that need other data or failing requests stop the server and start a new one,
 * with another data file or after the failing calls.
 */
package com.pelvaza.fashiontoeyewear

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.ui.activity.ActCategoryProduct
import com.pelvaza.fashiontoeyewear.ui.activity.ActLoyality
import com.pelvaza.fashiontoeyewear.ui.activity.ActMain
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.activity.ActShoppingCart
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.ui.option.ActMenu
import com.pelvaza.fashiontoeyewear.ui.option.ActSearch
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shop.ShopServer
import java.io.File
import java.time.Duration

/** The home screen's parts and the rules they rest on, run from the launcher. */
class HomeTest : ShopTest() {
    private val featured = R.id.rvFeatured_product
    private val best = R.id.rvBestsellers
    private val trending = R.id.rvTrandingCategoryProduct
    /**
     * name and add are ids inside a product cell, used for rows of the featured, best-seller and
     * trending lists alike.
     */
    private val name = R.id.tvFeatured_Product_Name
    private val add = R.id.ivAddtocard

    private fun Activity.v(id: Int): View = findViewById(id)
    private fun View.shown() = visibility == View.VISIBLE
    private fun tap(v: View) { v.performClick(); settle() }
    /**
     * Moves the main looper's clock two seconds on; tests call it before tapping a view again,
     * more than the one-second gap setSafeOnClickListener keeps between taps.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    /** row(), again until the list has laid out the rows of a page that has just arrived. */
    private fun RecyclerView.at(pos: Int, id: Int): View {
        var view: View? = null
        // row() can throw while the position has no laid-out row yet; runCatching turns that into
        // null so the wait tries again.
        waitUntil("row $pos") { view = runCatching { row(pos, id) }.getOrNull(); view != null }
        return view!!
    }
    private fun RecyclerView.text(pos: Int, id: Int) = (at(pos, id) as TextView).text.toString()
    private fun RecyclerView.texts(id: Int) = (0 until itemCount()).map { text(it, id) }
    private fun RecyclerView.toEnd(rows: Int) {
        // Scrolling to the last row brings the next page: a featured grid of 4 reaches 8, and
        // calls with 8, 12 and 14 walk it page by page.
        scrollToPosition(itemCount() - 1)
        waitUntil("$rows rows") { itemCount() == rows }
    }
    private fun RecyclerView.selected(pos: Int) =
        (at(pos, R.id.tvCategoriesname) as TextView).currentTextColor == ContextCompat.getColor(app, R.color.appcolor)
    private fun Activity.loaded(id: Int, rows: Int) = waitUntil("$rows rows") { list(id).itemCount() == rows }
    /**
     * The drawable resource the heart's background was created from, compared with ic_wishlist and
     * ic_diswishlist.
     */
    private fun heart(rv: RecyclerView, pos: Int) = shadowOf(rv.at(pos, R.id.ivWishList).background).createdFromResId
    private fun confirmText() =
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvProductDesc) }.last().text.toString()
    private fun yes() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun headerFillsItsViewsAndTheLoyaltyCardShowsOnlyWhenOn() {
        guest()
        var home = launch()
        mapOf(R.id.tvDesc to "See the World in Style", R.id.tvFeatured_Collection to "Frames, shades and lenses for every face.",
            R.id.tvSearchProductLabel to "Search products", R.id.tvCategories to "Find Your Perfect Pair",
            R.id.tvBestSellers to "Our customers' favourites", R.id.tvTrandingCategory to "Trending Now",
            R.id.tvdesccc to "Clear Vision, Clear Style", R.id.tvmess to "Free shipping on orders over $50."
        ).forEach { (id, text) -> assertEquals(text, home.text(id)) }
        assertEquals("http://127.0.0.1:8089/storage/landing/header.png", home.v(R.id.ivFirstHome).glideModel())
        assertEquals("http://127.0.0.1:8089/storage/landing/footer.png", home.v(R.id.ivHomeFooter).glideModel())
        assertTrue(home.v(R.id.clLoyality).shown())

        // Writes a copy of shop.json beside it with loyality_section set to off and starts a new
        // server on the same port with that copy; the replace needs the exact spacing shown, or
        // the copy stays on and the last assertion fails.
        val json = File(ShopServer::class.java.getResource("/shop/shop.json")!!.toURI())
        File(json.parentFile, "off.json").writeText(json.readText().replace("\"loyality_section\": \"on\"", "\"loyality_section\": \"off\""))
        server.stop()
        server = ShopServer.start(8089, "/shop/off.json")
        home = launch()
        assertFalse(home.v(R.id.clLoyality).shown())
    }

    @Test
    fun currencyIsStoredAndProductCellsShowItsName() {
        signIn()
        val home = launch()
        waitUntil("currency") { pref(SharePreference.currency_name) == "USD" }
        assertEquals("$", pref(SharePreference.currency))
        home.list(featured).toEnd(8)
        tap(home.v(R.id.btnShowMoreBestSellers))
        home.loaded(best, 7)
        // Row 4 is the first row of the second page in both lists, so later pages are checked to
        // carry the currency name too.
        assertEquals("USD", home.list(featured).text(4, R.id.tvcurrenytype))
        assertEquals("USD", home.list(best).text(4, R.id.tvcurrenytype))
    }

    @Test
    fun featuredCategoryTapReloadsTheGridFromPage1() {
        guest()
        val home = launch()
        val chips = home.list(R.id.rvCategories)
        val grid = home.list(featured)
        assertEquals(listOf("All Products", "Aviator", "Round Frames", "Daily Lenses"), chips.texts(R.id.tvCategoriesname))
        grid.toEnd(8)
        // Chip 2 is tapped after the grid reached 8 rows; its 2 rows replace them instead of being
        // added, so a category change starts again from page 1.
        tap(chips.at(2, 0))
        home.loaded(featured, 2)
        assertEquals(listOf("Round Metal Frame", "Round Acetate Frame"), grid.texts(name))
        // Back on the first chip, the grid again shows the 4 rows of the unfiltered first page.
        tap(chips.at(0, 0))
        home.loaded(featured, 4)
        assertEquals("Aviator Classic", grid.text(0, name))
    }

    @Test
    fun featuredGridLoadsTheNextPageAtItsEnd() {
        signIn()
        val home = launch()
        val grid = home.list(featured)
        assertEquals(4, grid.itemCount())
        grid.toEnd(8)
        assertEquals("Wayfarer Tortoise", grid.text(4, name))
    }

    @Test
    fun homeCategoriesShowMoreToTheLastPageAndOpenACategory() {
        guest()
        val home = launch()
        val list = home.list(R.id.rvAllCategories)
        assertEquals(listOf("Sunglasses", "Eyeglasses"), list.texts(R.id.tvCategoriesType))
        assertTrue(home.v(R.id.btnShowMoreCategories).shown())
        // Show more loads the third and last category, after which the button hides; row 2 then
        // carries main category id 3.
        tap(home.v(R.id.btnShowMoreCategories))
        home.loaded(R.id.rvAllCategories, 3)
        assertFalse(home.v(R.id.btnShowMoreCategories).shown())
        tap(list.at(2, 0))
        val intent = home.nextStarted()
        assertStarted(intent, ActCategoryProduct::class.java)
        assertEquals("3", intent!!.getStringExtra("maincategory_id"))
    }

    @Test
    fun bestSellersShowMoreToTheLastPageAndSetTheSignedInCartCount() {
        signIn()
        // A count of 5 is stored before launch; once best sellers load, badge and preference both
        // read 0, so a signed-in launch overwrites the stored count.
        SharePreference.setStringPref(app, SharePreference.cartCount, "5")
        val home = launch()
        home.loaded(best, 4)
        settle()
        assertEquals("0", home.text(R.id.tvCount))
        assertEquals("0", pref(SharePreference.cartCount))
        tap(home.v(R.id.btnShowMoreBestSellers))
        home.loaded(best, 7)
        assertEquals("Monthly Comfort", home.list(best).text(6, name))
        assertFalse(home.v(R.id.btnShowMoreBestSellers).shown())
    }

    @Test
    fun trendingCategoriesSelectTheFirstAndPageItsProducts() {
        signIn()
        val home = launch()
        val cats = home.list(R.id.rvTrandingCategory)
        val products = home.list(trending)
        assertEquals(listOf("Sunglasses", "Eyeglasses"), cats.texts(R.id.tvCategoriesname))
        // The first category starts selected; its 4 products are page 1, and toEnd(5) shows that
        // page 2 holds one more.
        assertTrue(cats.selected(0))
        assertFalse(cats.selected(1))
        assertEquals(4, products.itemCount())
        products.toEnd(5)
        // Tapping the second category replaces the 5 rows with its 2 and moves the selection.
        tap(cats.at(1, 0))
        home.loaded(trending, 2)
        assertEquals(listOf("Round Metal Frame", "Cat-Eye Rose"), products.texts(name))
        assertTrue(cats.selected(1))
        assertFalse(cats.selected(0))
    }

    @Test
    fun productTapsOpenDetailsAndHeartsToggleTheWishlist() {
        signIn()
        var home = launch()
        home.loaded(best, 4)
        // Each triple is a list, a row and the product id that row's details screen receives.
        for ((id, pos, product) in listOf(Triple(featured, 1, "2"), Triple(best, 3, "7"), Triple(trending, 2, "3"))) {
            val rv = home.list(id)
            tap(rv.at(pos, 0))
            val intent = home.nextStarted()
            assertStarted(intent, ActProductDetails::class.java)
            assertEquals(product, intent!!.getStringExtra(Constants.productId))
            // In each of the three lists the heart starts empty and a tap fills it.
            assertEquals(R.drawable.ic_diswishlist, heart(rv, pos))
            tap(rv.at(pos, R.id.ivWishList))
            assertEquals(R.drawable.ic_wishlist, heart(rv, pos))
        }
        later()
        // Two seconds on, a second tap on the same best-seller heart empties it again.
        tap(home.list(best).at(3, R.id.ivWishList))
        assertEquals(R.drawable.ic_diswishlist, heart(home.list(best), 3))

        guest()
        home = launch()
        // For a guest the heart is hidden, yet performClick still runs its listener, which sends
        // the guest to the welcome screen and finishes home.
        val heart = home.list(featured).at(0, R.id.ivWishList)
        assertFalse(heart.shown())
        tap(heart)
        assertStarted(home.nextStarted(), ActWelCome::class.java)
        assertTrue(home.isFinishing)
    }

    @Test
    fun signedInAddToCartConfirmsAsksThenRaisesQuantityOrRefusesOutOfStock() {
        signIn()
        val home = launch()
        home.loaded(best, 4)
        val cell = { home.list(best).at(2, add) }
        tap(cell())
        assertEquals("Wayfarer Black added to your cart.", confirmText())
        assertEquals("1", home.text(R.id.tvCount))
        assertEquals("1", pref(SharePreference.cartCount))
        // Each of the three adds answers with the increase question; after the third yes the stock
        // message checked below appears.
        repeat(3) {
            later()
            tap(cell())
            assertEquals("Wayfarer Black is already in your cart. Do you want to increase its quantity?", latestAlertMessage())
            yes()
        }
        assertEquals("Only 3 in stock.", latestAlertMessage())
        tap(home.list(trending).at(2, add))
        assertEquals("Aviator Polarized is out of stock.", latestAlertMessage())
        // The out-of-stock alert uses the app's ok string on its positive button.
        assertEquals(app.getString(R.string.ok), (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text)
        tap(home.list(featured).at(0, add))
        assertEquals("Aviator Classic added to your cart.", confirmText())
        // The badge counts products, not quantity: the yeses on Wayfarer Black left it at 1, and
        // Aviator Classic makes it 2.
        assertEquals("2", home.text(R.id.tvCount))
    }

    @Test
    fun toolbarAndLoyaltyShowMoreOpenTheirScreens() {
        signIn()
        val home = launch()
        tap(home.v(R.id.ivMenu))
        assertStarted(home.nextStarted(), ActMenu::class.java)
        // The search bar and its text field both open search with the same Searched extra.
        for (id in listOf(R.id.clSearch, R.id.edSearch)) {
            tap(home.v(id))
            val intent = home.nextStarted()
            assertStarted(intent, ActSearch::class.java)
            assertEquals("e.g. aviator sunglasses", intent!!.getStringExtra("Searched"))
        }
        tap(home.v(R.id.clcart))
        assertStarted(home.nextStarted(), ActShoppingCart::class.java)
        tap(home.v(R.id.clLoyality).findViewById(R.id.tvshowmore))
        assertStarted(home.nextStarted(), ActLoyality::class.java)

        guest()
        later()
        // For a guest, the loyalty show more leads to the welcome screen, with the stored token
        // removed and home finishing.
        tap(home.v(R.id.clLoyality).findViewById(R.id.tvshowmore))
        assertStarted(home.nextStarted(), ActWelCome::class.java)
        assertNull(pref(SharePreference.token))
        assertTrue(home.isFinishing)
    }

    @Test
    fun status9EndsTheSessionWithoutAnAlert() {
        signIn()
        // With a token the server does not accept, opening home ends the session: the welcome
        // screen starts, token and isLogin are cleared and no AlertDialog shows.
        SharePreference.setStringPref(app, SharePreference.token, "expired-token")
        val home = Robolectric.buildActivity(ActMain::class.java).setup().get()
        waitUntil("session ended") { home.isFinishing }
        settle()
        assertStarted(home.nextStarted(), ActWelCome::class.java)
        assertNull(pref(SharePreference.token))
        assertFalse(SharePreference.getBooleanPref(app, "isLogin"))
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })
    }

    @Test
    fun otherErrorsShowTheServersMessageAndNoServerTheConnectionErrorAndAFailedPageLoadsAgain() {
        signIn()
        // userid 2 is what brings the server's refusal message for cart and wishlist changes at
        // the end of this test.
        SharePreference.setStringPref(app, "userid", "2")
        val home = launch()
        val pages = listOf(home.list(featured), home.list(trending))
        // With the server stopped, the first show more gives the connection error; the other show
        // more and the scrolls to the end of the featured and trending lists are also requested
        // while it is down.
        server.stop()
        tap(home.v(R.id.btnShowMoreBestSellers))
        assertEquals(app.getString(R.string.internet_connection_error), latestAlertMessage())
        tap(home.v(R.id.btnShowMoreCategories))
        pages.forEach { it.scrollToPosition(it.itemCount() - 1); settle() }
        // After the restart, the same taps and scrolls load their pages, so a failed request
        // leaves each list able to load again.
        server = ShopServer.start(8089)
        tap(home.v(R.id.btnShowMoreBestSellers))
        tap(home.v(R.id.btnShowMoreCategories))
        home.loaded(best, 7)
        home.loaded(R.id.rvAllCategories, 3)
        // Scrolling back to the top first makes toEnd a real scroll, since a list already at its
        // last row gets no scroll event.
        pages.forEach { it.scrollToPosition(0); settle() }
        pages[0].toEnd(8)
        pages[1].toEnd(5)

        tap(home.list(featured).at(0, add))
        assertEquals("You can only change your own cart and wishlist.", latestAlertMessage())
        tap(home.list(featured).at(1, R.id.ivWishList))
        assertEquals("You can only change your own cart and wishlist.", latestAlertMessage())
        // These errors, unlike the refused token, keep the screen open.
        assertFalse(home.isFinishing)
    }

    @Test
    fun pagingStopsOnTheLastPageAndAResumeRestartsTheScreen() {
        guest()
        val controller = Robolectric.buildActivity(ActMain::class.java).setup()
        val home = controller.get()
        waitUntil("home screen filled") { home.list(trending).itemCount() == 4 && home.list(best).itemCount() == 4 }
        val grid = home.list(featured)
        // The featured grid grows 4, 8, 12, 14, a last page of two rows, and trending grows 4 then
        // 5.
        listOf(8, 12, 14).forEach { grid.toEnd(it) }
        home.list(trending).toEnd(5)
        // Scrolling to the end again on a last page neither loads more rows nor hides the list.
        for (rv in listOf(grid, home.list(trending))) {
            rv.scrollToPosition(rv.itemCount() - 1)
            settle()
            assertTrue(rv.shown())
        }
        assertEquals(14, grid.itemCount())
        assertEquals(5, home.list(trending).itemCount())
        tap(home.v(R.id.btnShowMoreBestSellers))
        tap(home.v(R.id.btnShowMoreCategories))
        home.loaded(best, 7)
        home.loaded(R.id.rvAllCategories, 3)
        tap(home.list(R.id.rvTrandingCategory).at(1, 0))
        home.loaded(trending, 2)

        // Stopping and resuming reloads every list from page 1, shows both show more buttons
        // again, selects the first trending category and lets paging start over.
        controller.pause().stop().restart().start().resume()
        waitUntil("page 1 again") {
            grid.itemCount() == 4 && home.list(best).itemCount() == 4 && home.list(trending).itemCount() == 4 &&
                home.list(R.id.rvAllCategories).itemCount() == 2
        }
        assertTrue(home.v(R.id.btnShowMoreBestSellers).shown())
        assertTrue(home.v(R.id.btnShowMoreCategories).shown())
        assertTrue(home.list(R.id.rvTrandingCategory).selected(0))
        assertFalse(home.list(R.id.rvTrandingCategory).selected(1))
        grid.toEnd(8)
        home.list(trending).toEnd(5)
    }

    @Test
    fun guestCartCountsEntriesAndYesRaisesThatEntrysQty() {
        guest()
        var home = launch()
        home.loaded(best, 4)
        // A guest gets its own confirmation text, and the badge counts cart entries: 1, then 2 for
        // the second product.
        tap(home.list(featured).at(0, add))
        assertEquals("Aviator Classic add successfully.", confirmText())
        assertEquals("1", home.text(R.id.tvCount))
        tap(home.list(featured).at(1, add))
        assertEquals("2", home.text(R.id.tvCount))
        later()
        // Adding a product already in the guest cart asks first; yes raises that entry's qty.
        tap(home.list(featured).at(0, add))
        assertEquals(app.getString(R.string.product_already_again), latestAlertMessage())
        yes()
        // Best-seller row 0 is the same product 1, so after two yeses the stored list holds
        // product 1 with qty 3 and product 2 with qty 1, still two entries.
        tap(home.list(best).at(0, add))
        yes()
        // The guest cart is kept as JSON under guestCartList and read back with Gson.
        val cart = Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java)
        assertEquals(listOf("1" to 3, "2" to 1), cart.map { it.productId to it.qty })
        assertEquals("2", home.text(R.id.tvCount))
        assertEquals("2", pref(SharePreference.cartCount))

        // A new launch keeps the guest count of 2, where a signed-in launch turned the stored 5
        // into 0.
        home = launch()
        home.loaded(best, 4)
        settle()
        assertEquals("2", home.text(R.id.tvCount))
    }
}

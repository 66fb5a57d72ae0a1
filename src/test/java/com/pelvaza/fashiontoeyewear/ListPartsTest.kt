/*
 * Checks each list adapter on its own by placing it in a RecyclerView that fills an otherwise
 * empty activity and feeding it two or more items. The helpers measure and lay the list out on
 * every row lookup, so changes an adapter makes after a tap are bound before the test reads them,
 * and each tap idles the main looper for two seconds. Adapters that take the position-and-type
 * callback append to taps, so a test checks both the position and the kind reported. The last test
 * only inflates bindings and checks their root classes.
 */
package com.pelvaza.fashiontoeyewear

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.adapter.*
import com.pelvaza.fashiontoeyewear.databinding.*
import com.pelvaza.fashiontoeyewear.model.*
import com.pelvaza.fashiontoeyewear.ui.activity.*
import com.pelvaza.fashiontoeyewear.utils.ItemClick
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The list parts no screen here uses, each fed two or more items in an empty activity. */
@RunWith(RobolectricTestRunner::class)
class ListPartsTest {
    /**
     * ActShoppingCart declares no content, so list() can make the RecyclerView its whole content;
     * lazy builds the activity on first use.
     */
    private val act by lazy { Robolectric.buildActivity(ActShoppingCart::class.java).setup().get() }
    private val taps = ArrayList<String>()
    /**
     * Records each report as position and type, e.g. "1 itemEdit", in call order.
     */
    private val tap: (Int, String) -> Unit = { p, t -> taps += "$p $t" }

    private fun list(a: RecyclerView.Adapter<*>) =
        RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); adapter = a; act.setContentView(this) }

    private fun RecyclerView.row(p: Int, id: Int = 0): View {
        // A fixed 1080 by 1920 size lets the list lay out rows, and layout also binds any pending
        // adapter changes.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // Throws when the position has no holder, e.g. a row below the laid-out area; an id of 0
        // returns the whole row.
        val row = findViewHolderForAdapterPosition(p)!!.itemView
        return if (id == 0) row else row.findViewById(id)
    }

    private fun RecyclerView.text(p: Int, id: Int) = (row(p, id) as TextView).text.toString()
    private fun RecyclerView.color(p: Int, id: Int) = (row(p, id) as TextView).currentTextColor
    private fun RecyclerView.tap(p: Int, id: Int = 0) {
        row(p, id).performClick()
        // Idling two seconds runs posted work and clears any one-second tap gap before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun color(id: Int) = ContextCompat.getColor(act, id)
    private fun pref(key: String) = SharePreference.getStringPref(act, key)
    private fun setPref(key: String, v: String) = SharePreference.setStringPref(act, key, v)
    /**
     * id feeds the postcode suffix and the last two numbers: id 2 gives 411002, 2 and 20, which
     * the billing test finds under billing_Postecode, billing_Country and billing_State.
     */
    private fun addr(t: String, a: String, id: Int) = AddressListData(t, a, "Pune", "MH", "India", "41100$id", "Co $t", id, id * 10)

    // Address lists
    @Test fun addressAdapter() {
        val rv = list(AddressAdapter(act, arrayListOf(addr("Home", "1 Main St", 1), addr("Work", "2 High St", 2)), tap))
        assertEquals("Work", rv.text(1, R.id.tvAddressType))
        // The address line joins street, city, state and country with commas, then adds the
        // postcode after a dash.
        assertEquals("2 High St, Pune, MH, India - 411002", rv.text(1, R.id.tvAddress))
        rv.tap(1, R.id.tvEdit); rv.tap(0, R.id.tvDelete)
        assertEquals(listOf("1 itemEdit", "0 itemDelete"), taps)
    }

    @Test fun billingAddressAdapter() {
        val items = arrayListOf(addr("Home", "1 Main St", 1), addr("Work", "2 High St", 2))
        val rv = list(BillingAddressAdapter(act, items, tap))
        // This adapter's line keeps an empty part before the dash and ends with a period.
        assertEquals("2 High St, Pune, MH, India,  - 411002.", rv.text(1, R.id.tvAddress))
        // Binding alone selects the first address and stores its street under billing_Address
        // before any tap.
        assertEquals(listOf(true, false), items.map { it.isSelect })
        assertEquals("1 Main St", pref(SharePreference.billing_Address))
        // The extra row() call lays the list out again, so the rebinding the tap asked for runs
        // before the checks.
        rv.tap(1); rv.row(1)
        assertEquals(listOf("1 itemClick"), taps)
        assertEquals(listOf(false, true), items.map { it.isSelect })
        // Tapping row 1 writes its company, street, postcode and two numbers under the billing
        // keys, and the same values plus its city under the delivery keys.
        assertEquals(listOf("Co Work", "2 High St", "411002", "2", "20", "2 High St", "411002", "2", "20", "Pune"),
            with(SharePreference) { listOf(billing_Company_Name, billing_Address, billing_Postecode, billing_Country, billing_State,
                delivery_Address, delivery_Postcode, delivery_Country, delivery_State, delivery_City) }.map(::pref))
    }

    // Category lists
    @Test fun allCateAndAllCategoryAdapters() {
        val cats = arrayListOf(HomeCategoriesItem(name = "Sunglasses", categoryItem = 6), HomeCategoriesItem(name = "Eyeglasses", categoryItem = 4))
        // Both adapters get the same list and must behave alike: count text from categoryItem, and
        // a row tap and a show more tap each report itemClick with their position.
        for (rv in listOf(list(AllCateAdapter(act, cats, tap)), list(AllCategoryAdapter(act, cats, tap)))) {
            assertEquals("Eyeglasses 4", rv.text(1, R.id.tvCategoriesType) + " " + rv.text(1, R.id.tvCount))
            rv.tap(1); rv.tap(0, R.id.tvshowmore)
        }
        // Two reports per adapter, in tap order.
        assertEquals(listOf("1 itemClick", "0 itemClick", "1 itemClick", "0 itemClick"), taps)
    }

    @Test fun categoriesListAdapter() {
        val items = arrayListOf(CategorylistData(name = "Round"), CategorylistData(name = "Square"))
        val rv = list(CategoriesListAdapter(act, items, tap))
        assertEquals("Square", rv.text(1, R.id.tvProductName))
        // Row 0 starts selected, drawn in black, with the rest in white; tapping row 1 swaps the
        // colors.
        assertEquals(listOf(color(R.color.black), color(R.color.white)), listOf(rv.color(0, R.id.tvProductName), rv.color(1, R.id.tvProductName)))
        rv.tap(1)
        assertEquals(listOf("1 itemClick"), taps)
        assertEquals(listOf(color(R.color.white), color(R.color.black)), listOf(rv.color(0, R.id.tvProductName), rv.color(1, R.id.tvProductName)))
    }

    @Test fun subCategoriesListAdapter() {
        val items = arrayListOf(SubcategoryItem(name = "Aviator"), SubcategoryItem(name = "Cat eye"))
        val rv = list(SubCategoriesListAdapter(act, items, tap))
        assertEquals("Cat eye", rv.text(1, R.id.tvProductName))
        assertEquals(color(R.color.black), rv.color(0, R.id.tvProductName))
        rv.tap(1)
        assertEquals(listOf("1 itemClick"), taps)
        // Same rule as the category list; only row 0's starting color is checked before the tap.
        assertEquals(listOf(color(R.color.white), color(R.color.black)), listOf(rv.color(0, R.id.tvProductName), rv.color(1, R.id.tvProductName)))
    }

    @Test fun menuListExpandsAndSubListOpensProducts() {
        val subs = listOf(SubCategoryItems("Aviator", null, 1, 11), SubCategoryItems("Round", null, 1, 12))
        val rv = list(MenuListAdapter(act, listOf(DataItems("Sunglasses", subCategory = subs), DataItems("Lenses")), { _, _ -> }))
        assertEquals("Lenses", rv.text(1, R.id.tvProductName))
        val open = { p: Int -> rv.row(p, R.id.rvSubProductList).visibility == View.VISIBLE }
        // Sub lists start hidden; tapping row 0 opens its sub list, tapping row 1, which has none,
        // leaves it closed, and a second tap on row 0 closes it.
        assertEquals(listOf(false, false), listOf(open(0), open(1)))
        rv.tap(0); rv.tap(1)
        assertEquals(listOf(true, false), listOf(open(0), open(1)))
        rv.tap(0)
        assertEquals(false, open(0))
        rv.tap(0)
        // Opened again, the sub list is a nested RecyclerView that the same row() and tap()
        // helpers drive.
        val sub = rv.row(0, R.id.rvSubProductList) as RecyclerView
        assertEquals("Round", sub.text(1, R.id.tvCategoriesname))
        sub.tap(1)
        val i = shadowOf(act).nextStartedActivity
        assertEquals(ActMenuCatProduct::class.java.name, i.component?.className)
        // The sub item's two numbers arrive as main_id 1 and sub_id 12, and opening the products
        // screen finishes the host activity.
        assertEquals(listOf("1", "12", "Round", "menu"), listOf("main_id", "sub_id", "name", "menu").map { i.getStringExtra(it) })
        assertTrue(act.isFinishing)
    }

    // Order lists
    @Test fun confirmOrderListAdapter() {
        setPref(SharePreference.currency, "$")
        val rv = list(ConfirmOrderListAdapter(act, arrayListOf(ProductListItem(finalPrice = "12.5", productQuantity = 2, productName = "Aviator", variantName = "Gold"),
            ProductListItem(finalPrice = "30", productQuantity = 1, productName = "Round", variantName = "null")), tap))
        // Prices take the stored currency symbol and two decimals: 12.5 shows as $12.50 and 30 as
        // $30.00.
        assertEquals(listOf("Aviator", "Gold", "$12.50", "Qty 2"), listOf(R.id.tvWishlist, R.id.tvVariantName, R.id.tvPrice, R.id.tvQty).map { rv.text(0, it) })
        assertEquals("Round $30.00", rv.text(1, R.id.tvWishlist) + " " + rv.text(1, R.id.tvPrice))
        // A variant name that is the text null hides the variant view.
        assertEquals(View.GONE, rv.row(1, R.id.tvVariantName).visibility)
        val recycled = rv.findViewHolderForAdapterPosition(1) as ConfirmOrderListAdapter.ConfirmOrderViewHolder
        (rv.adapter as ConfirmOrderListAdapter).onBindViewHolder(recycled, 0)
        assertEquals(View.VISIBLE, recycled.itemView.findViewById<View>(R.id.tvVariantName).visibility)
    }

    @Test fun loyalitylistAdapter() {
        setPref(SharePreference.currency_name, "USD")
        val rv = list(LoyalitylistAdapter(act, arrayListOf(OrderListData("2023-05-01 10:20:00", "17", "5"), OrderListData("2023-06-02", "18", "7.5")), tap))
        // The order id gets a #, the date shows day, short month and year, and the points get two
        // decimals, a + and the currency name.
        assertEquals(listOf("#18", "Date 02 Jun 2023", "+ 7.50 USD"), listOf(R.id.tvOrderId, R.id.tvDate, R.id.tvFeatured_Product_Price).map { rv.text(1, it) })
        // A date with a time part formats the same as one without.
        assertEquals("Date 01 May 2023", rv.text(0, R.id.tvDate))
    }

    @Test fun orderDetailsListAdapter() {
        setPref(SharePreference.currency, "$")
        val rv = list(OrderDetailsListAdapter(act, arrayListOf(ProductItem(1, "Aviator", "Gold", "12", 2), ProductItem(0, "Round", "Black", "8.5", 1)), tap))
        assertEquals(listOf("Round", "Black", "$8.50", "Qty 1"), listOf(R.id.tvWishlist, R.id.tvVariantName, R.id.tvPrice, R.id.tvQty).map { rv.text(1, it) })
        // A first ProductItem value of 1 hides the return control and 0 shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(0, 1).map { rv.row(it, R.id.clReturnOrder).visibility })
        rv.tap(1, R.id.clReturnOrder)
        assertEquals(listOf("1 productReturn"), taps)
    }

    @Test fun orderHistoryAdapter() {
        val rv = list(OrderHistoryAdapter(act, listOf(CategoriesModel(1, 0, "#1001"), CategoriesModel(2, 0, "#1002")), { _, _ -> }))
        assertEquals("#1002", rv.text(1, R.id.tvOrderId))
        rv.tap(1)
        // The callback does nothing, so the start comes from the adapter itself.
        assertEquals(ActOrderDetails::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
    }

    @Test fun shoppingCartAdapter() {
        val rv = list(ShoppingCartAdapter(act, listOf(CategoriesModel(1, R.drawable.ic_wishlist, "Aviator"), CategoriesModel(2, R.drawable.ic_diswishlist, "Round")), { _, _ -> }))
        assertEquals(listOf("Aviator", "Round"), listOf(0, 1).map { rv.text(it, R.id.tvCardProductName) })
    }

    @Test fun taxListAdapter() {
        setPref(SharePreference.currency, "$")
        val rv = list(TaxListAdapter(act, arrayListOf(TaxItem("1.5", "VAT 10%"), TaxItem("3", "Duty")), tap))
        // Tax amounts use the currency symbol and two decimals, e.g. 3 as $3.00.
        assertEquals(listOf("Duty", "$3.00"), listOf(rv.text(1, R.id.tvVatLabel), rv.text(1, R.id.tvVat)))
        assertEquals("$1.50", rv.text(0, R.id.tvVat))
    }

    @Test fun searchListAdapter() {
        setPref(SharePreference.currency_name, "USD")
        // With isLogin set the heart is visible; the three taps report cart, wishlist and item
        // click with their positions.
        SharePreference.setBooleanPref(act, "isLogin", true)
        val rv = list(SearchListAdapter(act, arrayListOf(FeaturedProductsSub(1, "Aviator", finalPrice = "10", tagApi = "New"),
            FeaturedProductsSub(2, "Round", finalPrice = "20.5", tagApi = "Sale", inWhishlist = true)), tap))
        // Here the price keeps two decimals with no symbol, and the currency name sits in its own
        // view.
        assertEquals(listOf("Round", "20.50", "USD", "Sale"), listOf(R.id.tvFeatured_Product_Name, R.id.tvFeatured_Product_Price, R.id.tvCurrencyType, R.id.tvTag).map { rv.text(1, it) })
        assertEquals(View.VISIBLE, rv.row(1, R.id.ivWishList).visibility)
        rv.tap(0, R.id.ivAddtocard); rv.tap(1, R.id.ivWishList); rv.tap(1)
        assertEquals(listOf("0 cartClick", "1 favClick", "1 itemClick"), taps)
    }

    // Pickers
    @Test fun countryAndStatePickers() {
        val picked = ArrayList<Any>()
        val countries = arrayListOf(CountryDataItem("India"), CountryDataItem("France"))
        val states = arrayListOf(StateListData("Goa"), StateListData("Kerala"))
        // The pickers hand over the tapped item object itself instead of a position.
        val c = list(CountryAdapter(countries) { picked += it })
        assertEquals("France", c.text(1, R.id.tvItemName)); c.tap(1)
        val s = list(StateListAdapter(states) { picked += it })
        assertEquals("Kerala", s.text(1, R.id.tvItemName)); s.tap(0)
        assertEquals(listOf(countries[1], states[0]), picked)
        // The auto adapter takes no callback and only shows the names.
        val auto = list(CountryAdapterauto(countries))
        assertEquals(listOf("India", "France"), listOf(0, 1).map { auto.text(it, R.id.tvItemName) })
    }

    // Tags and filters
    @Test fun sizeAndProductCategoryChips() {
        val sizes = list(AllSizeAdapter(act, listOf(ColorModel(0, "S"), ColorModel(1, "M")), { _, _ -> }))
        assertEquals("M", sizes.text(1, R.id.tvsize))
        // Row 1 of the sizes is drawn in appcolor and row 0 in white; among the categories it is
        // the other way round.
        assertEquals(listOf(color(R.color.white), color(R.color.appcolor)), listOf(0, 1).map { sizes.color(it, R.id.tvsize) })
        val cats = list(AllProductCategoresAdapter(act, listOf(CategoriesModel(0, 0, "All"), CategoriesModel(3, 0, "Round")), { _, _ -> }))
        assertEquals("Round", cats.text(1, R.id.tvProductName))
        assertEquals(listOf(color(R.color.appcolor), color(R.color.white)), listOf(0, 1).map { cats.color(it, R.id.tvProductName) })
    }

    @Test fun filterAdapter() {
        val rv = list(FilterAdapter(act, listOf(FilterModel("Polarized"), FilterModel("UV400")), { _, _ -> }))
        assertEquals(listOf("Polarized", "UV400"), listOf(0, 1).map { rv.text(it, R.id.tvTagsname) })
    }

    @Test fun tagListAdapterTogglesTags() {
        val got = ArrayList<String>()
        val rv = list(TagListAdapter(act, arrayListOf(CategorylistData(name = "Round", id = 1), CategorylistData(name = "Square", id = 2)),
            object : ItemClick { override fun onClick(type: String, names: ArrayList<String>, ids: ArrayList<String>) { got += "$names $ids" } }))
        assertEquals("Square", rv.text(1, R.id.tagName))
        rv.tap(1); rv.tap(0); rv.tap(1)
        // Each tap toggles one tag and reports all selected names and ids in list order, so Round
        // comes before Square even though Square was picked first.
        assertEquals(listOf("[Square] [2]", "[Round, Square] [1, 2]", "[Round] [1]"), got)
        // After tapping Square, Round, Square only Round is selected, and selected tags are drawn
        // in white.
        assertEquals(listOf(color(R.color.white), color(R.color.appcolor)), listOf(0, 1).map { rv.color(it, R.id.tagName) })
    }

    // Bindings that no adapter uses
    @Test fun unusedBindingsInflate() {
        val i = LayoutInflater.from(act)
        // These bindings inflate with no adapter, so only their root view classes are checked.
        val roots = listOf(CellSearchBinding.inflate(i).root, CellShoppingcartBinding.inflate(i).root, CellSizeBinding.inflate(i).root,
            CellTagBinding.inflate(i).root, CellTagsBinding.inflate(i).root, CellViewpagerBinding.inflate(i).root,
            FragWishlistBinding.inflate(i).root, LayoutAddressBinding.inflate(i).root, RowItemListBinding.inflate(i).root)
        assertEquals(listOf("ConstraintLayout", "SwipeLayout", "ConstraintLayout", "ConstraintLayout", "ConstraintLayout", "LinearLayout",
            "ConstraintLayout", "ConstraintLayout", "LinearLayout"), roots.map { it.javaClass.simpleName })
    }
}

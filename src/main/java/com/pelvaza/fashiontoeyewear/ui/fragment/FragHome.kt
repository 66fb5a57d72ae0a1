/*
 * Runs the shop's home screen. Each onResume clears the lists, requests the currency, the featured
 * category chips and the header texts, then rebuilds adapters and fetches the paged category
 * products, home categories, bestsellers and trending categories with their products. Every paged
 * list keeps its own page counter, page total, loading flag and last-page flag: the counter is
 * raised before a request, replaced by the server's page on success, and stepped back on failure.
 * Adapter callbacks send favourite, cart and item taps to the wishlist and cart endpoints or, for
 * guests, to a cart kept as JSON in shared preferences.
 */
package com.pelvaza.fashiontoeyewear.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.BestsellerAdapter
import com.pelvaza.fashiontoeyewear.adapter.CategoriesAdapter
import com.pelvaza.fashiontoeyewear.adapter.FeaturedAdapter
import com.pelvaza.fashiontoeyewear.adapter.HomeCategoryAdapter
import com.pelvaza.fashiontoeyewear.adapter.TrendingCategoriesAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.DlgConfirmBinding
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.BestSellersModel
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.model.PaginationData
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.model.SingleResponse
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriData
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActCategoryProduct
import com.pelvaza.fashiontoeyewear.ui.activity.ActLoyality
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.activity.ActShoppingCart
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.ui.option.ActMenu
import com.pelvaza.fashiontoeyewear.ui.option.ActSearch
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.PaginationListener
import com.pelvaza.fashiontoeyewear.utils.PaginationScrollListener
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.SharePreference.Companion.getStringPref
import com.pelvaza.fashiontoeyewear.utils.SharePreference.Companion.getToken
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Home screen fragment. It gives BaseFragment FragHomeBinding as its binding type and overrides
 * the getBinding and initView hooks. Init builds two adapters once, for the featured category
 * chips and the trending category chips. The four product and category lists get fresh adapters on
 * every onResume. All network work runs in lifecycleScope coroutines, so the response handlers
 * that read and write the shared fields below run on the main thread.
 */
class FragHome : BaseFragment<FragHomeBinding>(){
    /**
     * Holds the binding created in getBinding. Every view access in this class goes through it, so
     * getBinding must have run before init, any click callback or any response handler touches a
     * view.
     */
    private lateinit var _binding: FragHomeBinding

    private lateinit var managerBestsellers: LinearLayoutManager
    private lateinit var managerAllCategories: LinearLayoutManager
    /**
     * One-row horizontal grid for the category products list. The scroll listener in pagination()
     * gets this same instance, and categoriesProductsAdapter later sets it on rvFeaturedProduct,
     * so the listener reads positions from the manager that actually lays out that list.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * One-row horizontal grid, shared the same way between paginationTrending and
     * trendingProductAdapter for the trending products list.
     */
    private lateinit var managerTrending: GridLayoutManager
    /**
     * Page totals, copied from each successful response's lastPage. A list counts as finished once
     * its current page reaches this number.
     */
    private var total_pages = 0
    private var total_pagesBestSeller = 0
    private var total_pagesCategorirs = 0
    private var total_pagesTrending = 0

    /**
     * 1-based page of category products last requested or loaded. loadMoreItems raises it before
     * calling callCategorysProduct, and a non-empty response replaces it with the server's
     * currentPage. Status 0 and each error kind subtract one, so the next scroll asks for the same
     * page again.
     */
    var currentPage = 1
    private var currentPageCategorirs = 1
    private var currentPageBestSeller = 1
    var currentPageTrending = 1

    /**
     * Loading flags keep the scroll listeners from firing a second request while one is in flight.
     * loadMoreItems sets them, and the response handlers clear them on a non-empty page, on status
     * 0 or on an error.
     */
    internal var isLoading = false
    internal var isLoadingBestSeller = false
    internal var isLoadingCategorirs = false
    internal var isLoadingTrending = false
    /**
     * A last-page flag becomes true once the current page reaches its page total. The scroll
     * listeners read these flags through their isLastPage overrides and then stop asking for more.
     */
    internal var isLastPage = false
    internal var isLastPageBestSeller = false
    internal var isLastPageCategorirs = false
    internal var isLastPageTrending = false

    var count = 1
    var qtyoffline = "1"

    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var trendingcategoriesAdapter: TrendingCategoriesAdapter
    private lateinit var trendingProductAdapter: FeaturedAdapter
    private lateinit var bestSellersAdapter: BestsellerAdapter
    private lateinit var allCategoriesAdapter: HomeCategoryAdapter
    private lateinit var categoriesProductAdapter: FeaturedAdapter

    /**
     * These lists go to their adapters by reference and are never reassigned in this class, only
     * cleared, appended or changed element by element. A notify call after a change is therefore
     * enough to redraw. Assigning a new list to one of these fields would leave its adapter
     * showing the old one.
     */
    private var featuredProductsList = ArrayList<FeaturedProducts>()
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()
    private var bestsellersList = ArrayList<FeaturedProductsSub>()
    private var trendingcategoriesList = ArrayList<TrendingCategoriData>()
    private var trendingProductsSubList = ArrayList<FeaturedProductsSub>()

    /**
     * Filter values for callCategorysProduct. The featured chip callback in
     * featuredProductsAdapter fills them, and onResume blanks them again.
     */
    var subcategory_id = ""
    var maincategory_id = ""
    /**
     * Main category id sent by callTrendingCategorysProduct. It is set from the first trending
     * category on load and from the tapped chip afterwards.
     */
    var trendingcategory_id = ""
    /**
     * Search text from the header content response, passed to ActSearch under the "Searched"
     * extra. It keeps its previous value until callHeaderContentApi succeeds.
     */
    var searched = ""
    var currency = ""
    var currency_name = ""

    /**
     * Inflates the layout with the fragment's layoutInflater and keeps the result in _binding as
     * well as returning it, since the rest of this class only reads the field.
     */
    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    override fun initView(view: View) {
        init()
    }

    /**
     * The four layout managers are created first because pagination() and paginationTrending()
     * pass manager and managerTrending into their scroll listeners. Only the two chip adapters,
     * the scroll listeners and the click handlers are set up here. The product lists get their
     * adapters in onResume, and no data is requested until then.
     */
    private fun init() {
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerBestsellers =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        managerAllCategories =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        managerTrending = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)

        featuredProductsAdapter()
        trendingProductCateAdapter()
        pagination()
        paginationTrending()

        // The home categories list has no scroll listener, so this button is the only way to
        // request its further pages. callCategories hides it once the last page has arrived.
        _binding.btnShowMoreCategories.setSafeOnClickListener {
            // Each tap advances the category page by one before fetching, for example from page 1
            // to page 2; a failed fetch steps it back.
            isLoadingCategorirs = true
            currentPageCategorirs += 1
            callCategories()
        }



        // Same pattern for bestsellers: the loading flag is set and the page raised before the
        // fetch. callBestseller hides this button when the requested page equals the last page,
        // which keeps it from asking past the end.
        _binding.btnShowMoreBestSellers.setSafeOnClickListener {
            isLoadingBestSeller = true
            currentPageBestSeller += 1
            callBestseller()
        }

        // The loyalty screen opens only when the boolean pref "isLogin" is true. Otherwise
        // Utils.setInvalidToekn is called with the activity.
        _binding.tvshowmore.setSafeOnClickListener {
            if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                openActivity(ActLoyality::class.java)
            } else {
                Utils.setInvalidToekn(requireActivity())
            }
        }

        // Seeds the cart count with "0" when the pref is missing or empty, so the badge read in
        // onResume shows a number on first launch. An existing count is left as it is.
        val storedCartCount = SharePreference.getStringPref(requireActivity(),
            SharePreference.cartCount)
        if (storedCartCount.isNullOrEmpty()) {
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,"0")
        }

        _binding.ivMenu.setSafeOnClickListener {
            openActivity(ActMenu::class.java)
        }

        // Both the search bar container and the search field open ActSearch, each passing the
        // current searched text.
        _binding.clSearch.setSafeOnClickListener {
            startActivity(
                Intent(requireActivity(), ActSearch::class.java).putExtra(
                "Searched",
                searched))
        }
        _binding.edSearch.setSafeOnClickListener {
            startActivity(
                Intent(requireActivity(), ActSearch::class.java).putExtra(
                "Searched",
                searched))
        }
        _binding.clcart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
    }



    /**
     * Attaches a PaginationScrollListener to the trending products list. Its isLastPage and
     * isLoading overrides read the fragment's trending flags. loadMoreItems marks the load as
     * running, raises currentPageTrending by one and fetches that page, for example page 2 after
     * the first page was shown.
     */
    private fun paginationTrending() {
        val paginationListener = object : PaginationScrollListener(managerTrending) {
            override fun isLastPage(): Boolean {
                return isLastPageTrending
            }

            override fun isLoading(): Boolean {
                return isLoadingTrending
            }

            override fun loadMoreItems() {
                isLoadingTrending = true
                currentPageTrending += 1
                callTrendingCategorysProduct()
            }
        }
        _binding.rvTrandingCategoryProduct.addOnScrollListener(paginationListener)
    }

    /**
     * Sets up the trending category chips in a two-row horizontal grid. A tap clears the trending
     * products, stores the tapped id, and resets page, total, last-page and loading state before
     * fetching page 1, so the new category starts from its first page. The category name the
     * adapter passes is not used.
     */
    private fun trendingProductCateAdapter() {
        _binding.rvTrandingCategory.layoutManager = GridLayoutManager(requireActivity(),  2,GridLayoutManager.HORIZONTAL, false)
        trendingcategoriesAdapter = TrendingCategoriesAdapter(
            requireActivity(), trendingcategoriesList
        ) { trending_category_id, trending_category_name ->
            trendingProductsSubList.clear()
            trendingcategory_id = trending_category_id
            // Resetting isLastPageTrending matters. If the previous category had reached its last
            // page, leaving the flag true would keep the scroll listener from loading further
            // pages of the new one.
            currentPageTrending = 1
            total_pagesTrending = 0
            isLastPageTrending = false
            isLoadingTrending = false
            callTrendingCategorysProduct()
        }
        _binding.rvTrandingCategory.adapter = trendingcategoriesAdapter
    }

    /**
     * Fetches one page of trending products for trendingcategory_id, using the page number in
     * currentPageTrending. Callers raise or reset that page first; this method only reads it for
     * the request and then corrects it from the response. A progress indicator is shown here and
     * dismissed in each branch of the response handling.
     */
    fun callTrendingCategorysProduct() {
        Utils.showLoadingProgress(requireActivity())
        val trendingProduct = HashMap<String, String>()
        trendingProduct["main_category_id"] = trendingcategory_id
        trendingProduct["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // Only a stored but empty token selects the guest endpoint
            val res = if (SharePreference.getStringPref(requireActivity(), SharePreference.token)
                    ?.isEmpty() == true
            ) {
                ApiClient.getClient(requireActivity()).setTrendingProductGuest(
                    currentPageTrending.toString(),
                    trendingProduct
                )
            } else {
                ApiClient.getClient(requireActivity()).setTrendingProduct(
                    currentPageTrending.toString(),
                    trendingProduct
                )
            }
            // Each error kind clears the loading flag and steps the page back by one. For example,
            // after a failed scroll from page 2 to page 3 the counter returns to 2, and the next
            // scroll requests 3 again.
            when (res) {
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingTrending = false
                    currentPageTrending -= 1
                    Utils.errorAlert(requireActivity(),getString(R.string.internet_connection_error))
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingTrending = false
                    currentPageTrending -= 1
                    // Status 9 hands over to Utils.setInvalidToekn; any other status shows the
                    // body's message.
                    when (res.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }

                        else -> {
                            Utils.errorAlert(requireActivity(),res.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.Success -> {
                    // On success the progress indicator is dismissed first, before the status is
                    // examined.
                    Utils.dismissLoadingProgress()
                    val trendingProductResponse: PaginationData? = res.body.data
                    when (res.body.status) {
                        // Status 0 shows the server's message, leaves the list unchanged and
                        // steps the page back so the next scroll asks for it again.
                        0 -> {
                            isLoadingTrending = false
                            currentPageTrending -= 1
                            Utils.errorAlert(requireActivity(),trendingProductResponse?.message.toString())
                            return@launch
                        }

                        1 -> {
                            // Only a page with at least one product touches the paging state. A
                            // page with no products hides the product list and shows the
                            // placeholder view instead.
                            if ((res.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvTrandingCategoryProduct.show()
                                _binding.view.hide()
                                // Both !! operators need currentPage and lastPage in every
                                // non-empty response. Example: the server reports currentPage 3
                                // and lastPage 3, so 3 >= 3 sets isLastPageTrending and the scroll
                                // listener stops asking for pages.
                                currentPageTrending = trendingProductResponse?.currentPage!!
                                total_pagesTrending = trendingProductResponse.lastPage!!
                                // New products are appended, not substituted, so pages build up in
                                // order. Only a chip tap or onResume clears this list.
                                trendingProductResponse.data?.let { trendingProductsSubList.addAll(it) }
                                if(trendingcategoriesList.isNotEmpty()) {
                                    trendingcategoriesList[0].isSelect = true
                                }
                                if (currentPageTrending >= total_pagesTrending) {
                                    isLastPageTrending = true
                                }
                                isLoadingTrending = false
                            } else {
                                _binding.rvTrandingCategoryProduct.hide()
                                _binding.view.show()
                            }
                            // Runs on both the filled and the empty path, so the list redraws
                            // after new items are appended or after a chip tap has cleared it.
                            trendingProductAdapter.notifyDataSetChanged()
                            return@launch
                        }

                        // Here status 9 shows the message and opens ActWelCome. It then finishes
                        // the activity together with those below it in the task that share its
                        // affinity.
                        9 -> {
                            Utils.errorAlert(requireActivity(),trendingProductResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                            return@launch
                        }
                    }
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingTrending = false
                    currentPageTrending -= 1
                    Utils.errorAlert(requireActivity(),"Something went wrong")
                }
            }
        }
    }

    /**
     * Loads the trending categories, then the products of the first one, which starts selected.
     */
    private fun callTrendingCategory() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // Only a stored but empty token selects the guest endpoint
            val response = if (SharePreference.getStringPref(requireActivity(), SharePreference.token)
                    ?.isEmpty() == true
            ) {
                ApiClient.getClient(requireActivity()).setTrendingCategoryGuest(request)
            } else {
                ApiClient.getClient(requireActivity()).setTrendingCategory(request)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // Appends without clearing. onResume empties trendingcategoriesList
                            // before calling this, so a resume does not duplicate chips.
                            response.body.data?.let { trendingcategoriesList.addAll(it) }
                            trendingcategoriesAdapter.notifyDataSetChanged()
                            if (trendingcategoriesList.isNotEmpty()) {
                                // The first chip starts selected, and its id becomes the filter
                                // for the product request that follows. When no categories come
                                // back, no product request is sent and the trending products list
                                // stays empty, as onResume left it.
                                trendingcategoriesList[0].isSelect = true
                                trendingcategory_id = trendingcategoriesList[0].id.toString()
                                callTrendingCategorysProduct()
                            }
                        }

                        0 -> Utils.errorAlert(requireActivity(), response.body.message.toString())
                        9 -> Utils.setInvalidToekn(requireActivity())
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Builds the FeaturedAdapter for trending products over the given list and routes its position
     * and action callback. Favourite taps go to callWishlist with item type "TrendingList", cart
     * taps go to the guest cart or addtocartApi, and item taps open the product details screen.
     */
    private fun trendingProductAdapter(trendingProductsSubLists: ArrayList<FeaturedProductsSub>) {
        _binding.rvTrandingCategoryProduct.layoutManager = managerTrending
        trendingProductAdapter = FeaturedAdapter(requireActivity(),
            trendingProductsSubLists
        ) { pos, string ->
            if(string == Constants.favClick) {
                // Favourites need the "isLogin" pref. Without it the welcome screen opens and the
                // current activity finishes.
                if(SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // The check is == false on a nullable flag, so only an explicit false sends an
                    // add. True or null sends a remove request.
                    if (trendingProductsSubLists[pos].inWhishlist == false) {
                        callWishlist("add",trendingProductsSubLists[pos].id,"TrendingList",pos)
                    } else {
                        callWishlist("remove",trendingProductsSubLists[pos].id,"TrendingList",pos)
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if(string == Constants.cartClick) {
                // Reads from the field while the other lines read the parameter. onResume passes
                // that same field as the parameter, so both refer to one list.
                val data = trendingProductsSubList[pos]
                // Guests keep their cart in shared preferences. Logged-in users add one unit of
                // the product's default variant on the server.
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(
                        data,
                        trendingProductsSubLists[pos].id
                    )
                } else {
                    /* Add product into cart while login */
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid").toString()
                    addtocart["product_id"] = trendingProductsSubLists[pos].id.toString()
                    addtocart["variant_id"] =
                        trendingProductsSubLists[pos].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    // The id, variant and position travel with the request so that a status 0
                    // answer can open dlgAlreadyCart for this product.
                    addtocartApi(
                        addtocart,
                        trendingProductsSubLists[pos].id,
                        trendingProductsSubLists[pos].defaultVariantId,
                        pos
                    )
                }
            } else if(string == Constants.itemClick) {
                // An item tap opens the product details screen with the product id as a string.
                startActivity(Intent(requireActivity(), ActProductDetails::class.java).putExtra(
                    Constants.productId,
                    trendingProductsSubLists[pos].id.toString()
                ))
            }
        }
        _binding.rvTrandingCategoryProduct.adapter = trendingProductAdapter
    }

    /**
     * Fetches the store currency symbol and name and saves them in shared preferences on status 1.
     * Because toString is applied to nullable values, a missing data object or field is stored as
     * the text "null".
     */
    private fun callCurrencyApi() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // This endpoint has no guest variant. The same call is made whether or not a token is
            // stored.
            when (val response = ApiClient.getClient(requireActivity()).setcurrency(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val currencyResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            Log.e("Currency", currencyResponse?.currency.toString())
                            Log.e("Currency", currencyResponse?.currency_name.toString())
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currency,
                                currencyResponse?.currency.toString()
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currency_name,
                                currencyResponse?.currency_name.toString()
                            )
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                currencyResponse?.message.toString()
                            )
                        }

                        // Status 9 opens ActWelCome without showing a message first, then finishes
                        // the activity and those below it with the same affinity.
                        9 -> {
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(requireActivity())
                        else -> Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun pagination() {
        // The listener reads the fragment's isLastPage and isLoading, which callCategorysProduct
        // sets from each page that arrives.
        val paginationListener = object : PaginationListener(manager) {
            override fun loadMoreItems() {
                // Marks the load as running before moving to the next page, as paginationTrending
                // does.
                this@FragHome.isLoading = true
                currentPage += 1
                callCategorysProduct()
            }

            // The listener's state properties forward to the fragment's fields, and their setters
            // discard any value. Only the fragment's own code, mainly callCategorysProduct and the
            // chip callback, changes the paging state.
            override var isLastPage: Boolean
                get() = this@FragHome.isLastPage
                set(_) {}

            override var isLoading: Boolean
                get() = this@FragHome.isLoading
                set(_) {}
        }
        // Only the category products list gets this listener. Bestsellers and home categories page
        // through their show-more buttons instead.
        _binding.rvFeaturedProduct.addOnScrollListener(paginationListener)
    }

    /**
     * Same click routing as trendingProductAdapter, using item type "CategoriesProduct". The
     * parameter shadows the field of the same name, and onResume passes that field. The position a
     * tap reports therefore indexes the same list that callWishlist later updates.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = manager
        categoriesProductAdapter = FeaturedAdapter(
            requireActivity(),
            featuredProductsSubList
        ) { position, type ->
            if (type == Constants.favClick) {
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    if (featuredProductsSubList[position].inWhishlist == false) {
                        callWishlist(
                            "add",
                            featuredProductsSubList[position].id,
                            "CategoriesProduct",
                            position
                        )
                    } else {
                        callWishlist(
                            "remove",
                            featuredProductsSubList[position].id,
                            "CategoriesProduct",
                            position
                        )
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {

                // For guests the whole product is copied into the local cart. For logged-in users
                // only the ids, quantity 1 and theme are sent.
                if (!Utils.isLogin(requireActivity())){
                    guestUserAddToCart(featuredProductsSubList[position],featuredProductsSubList[position].id)
                }else{
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid")
                            .toString()
                    addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                    addtocart["variant_id"] =
                        featuredProductsSubList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    addtocartApi(
                        addtocart,
                        featuredProductsSubList[position].id,
                        featuredProductsSubList[position].defaultVariantId,
                        position
                    )
                }

            } else if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, featuredProductsSubList[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    /**
     * Adds a product to the guest cart stored as JSON under guestCartList, in one of three cases.
     * If nothing parsable is stored, a new one-item list is saved. If the product is already
     * present once, dlgAlreadyCart asks whether to raise its quantity. Otherwise the product is
     * appended. In both saving cases the JSON and the cart count, equal to the number of entries,
     * are written, and the badge is updated.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        Log.e("Position", id.toString())
        val cartDataList: ArrayList<ProductListItem>
        val cartListData =
            SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ProductListItem objects rather than generic maps.
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type

        // Built before the branches because the first and third branches store it. The
        // already-added branch does not use it.
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))

        // Gson returns null when the stored value is null, and that null is what selects the first
        // branch below.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        if (cartList == null) {
            // Example: with no stored cart the list becomes one entry, so both the saved count and
            // the badge show 1.
            dlgConfirm("${cartData.name} " + getString(R.string.add_successfully))
            cartDataList = ArrayList()
            cartDataList.add(cartData)

            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.guestCartList,
                Gson().toJson(cartDataList)
            )
            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.cartCount,
                cartDataList.size.toString()
            )
            _binding.tvCount.text = cartDataList.size.toString()
        } else if (isProductAlreadyAdded(cartList, data.id.toString())) {
            // Walks the stored list for the entry whose numeric productId equals id and passes
            // that entry's index to dlgAlreadyCart, which needs it to raise the right quantity for
            // a guest. isProductAlreadyAdded has just required exactly one match, so one dialog
            // opens.
            for (i in 0 until cartList.size) {
                if (cartList[i].productId?.toInt() == id) {
                    Log.e("SelectId", cartList[i].toString())
                    dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                }
            }

        } else {
            dlgConfirm("${data.name}" + " add successfully.")

            // Example: a stored cart of 2 entries gains this one, so 3 is saved as the count and
            // shown on the badge.
            cartList.add(cartData)

            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.guestCartList,
                Gson().toJson(cartList)
            )
            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.cartCount,
                cartList.size.toString()
            )
            _binding.tvCount.text = cartList.size.toString()
        }
    }

    /**
     * Adds one item to the server cart for a logged-in user. Status 1 shows the server's message,
     * stores the returned count and updates the badge. Status 9 shows the message, opens
     * ActWelCome and finishes the activity with those below it that share its affinity.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?,

        ) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.cartCount,
                                response.body.data?.count.toString()
                            )
                            setCount(response.body.data?.count)
                        }

                        0 -> {
                            // When isOutOFStock equals 1, the message is shown as an error. Any
                            // other value opens dlgAlreadyCart, whose yes button raises the
                            // quantity through cartQtyApi for a logged-in user.
                            if (response.body.isOutOFStock == 1) {
                                Utils.errorAlert(
                                    requireActivity(),
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, i)
                            }
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * The count is shown as given, so a null count appears as the text "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Adds or removes a product from the wishlist, with type sent as wishlist_type. On status 1
     * only, itemType picks which of the three lists and adapters to update. The item's inWhishlist
     * flag becomes true for "add" and false for anything else, and notifyItemChanged then redraws
     * that one row. An itemType outside the three names changes nothing locally, and other
     * statuses leave the flag as it was.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = resources.getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = true
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }

                                    "TrendingList" -> {
                                        trendingProductsSubList[position].inWhishlist = true
                                        trendingProductAdapter.notifyItemChanged(position)
                                    }

                                    "BestsellersList" -> {
                                        bestsellersList[position].inWhishlist = true
                                        bestSellersAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }

                                    "TrendingList" -> {
                                        trendingProductsSubList[position].inWhishlist = false
                                        trendingProductAdapter.notifyItemChanged(position)
                                    }

                                    "BestsellersList" -> {
                                        bestsellersList[position].inWhishlist = false
                                        bestSellersAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.data?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Copies a product into the guest cart's item shape with quantity 1. Every source field passes
     * through toString, so a null field is stored as the text "null". Stock and type are stored as
     * empty strings, and variantPrice takes the product's original price.
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(
            coverImagePath = data.coverImagePath.toString(),
            defaultVariantId = data.defaultVariantId.toString(),
            finalPrice = data.finalPrice.toString(),
            itemDiscountPrice = data.discountPrice.toString(),
            productId = data.id.toString(),
            productQuantity = 1,
            productName = data.name.toString(),
            productStock = "",
            productType = "",
            variantName = data.variantName.toString(),
            variantPrice = data.originalPrice.toString()
        )
    }

    /**
     * True only when exactly one entry has this product id as a string. Example: with ids 5 and 7
     * in the cart, id "5" gives true and "9" gives false. A cart holding two entries with id 5
     * also gives false, which sends guestUserAddToCart down its append branch.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String,
    ): Boolean {
        return cartList.filter { it.productId == id }.size == 1
    }

    /**
     * Home categories use a one-line horizontal list. Only item taps are handled; they open
     * ActCategoryProduct with the tapped entry's categoryId as maincategory_id.
     */
    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvAllCategories.layoutManager = managerAllCategories
        allCategoriesAdapter = HomeCategoryAdapter(requireActivity(), homeCategoriesList)
        { pos: Int, status: String ->
            if (status == Constants.itemClick){
                startActivity(Intent(requireActivity(), ActCategoryProduct::class.java)
                    .putExtra("maincategory_id", homeCategoriesList[pos].categoryId.toString()))
            }
        }
        _binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    /**
     * Drives the featured category chips in a two-row horizontal grid over featuredProductsList. A
     * tap stores the chip's subcategory and main category ids, clears the category products and
     * resets their paging state, so callCategorysProduct fetches page 1 for the new filter. The
     * lambda parameters shadow the fields, hence the this. prefixes; the subcategory name is not
     * used.
     */
    private fun featuredProductsAdapter() {
        _binding.rvCategories.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        categoriesAdapter = CategoriesAdapter(requireActivity(), featuredProductsList)
        { subcategory_id, subcategory_name,maincategory_id ->

            this.subcategory_id = subcategory_id
            this.maincategory_id = maincategory_id

            featuredProductsSubList.clear()
            currentPage = 1
            total_pages = 0
            isLastPage = false
            isLoading = false

            callCategorysProduct()

        }
        _binding.rvCategories.adapter = categoriesAdapter
    }

    /**
     * Fetches one page of bestsellers for currentPageBestSeller. A non-empty page appends its
     * items, updates the page, total and flags, and shows or hides the show-more button. When
     * logged in, the method also takes the cart count from the same response and writes it to the
     * pref and the badge.
     */
    private fun callBestseller() {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String,String>()
            request["theme_id"] = resources.getString(R.string.theme_id)
            // Guest endpoint only when a stored token exists but is empty
            val response: NetworkResponse<BestSellersModel, SingleResponse> = if (SharePreference.getStringPref(requireActivity(),SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(requireActivity()).setBestSellerGuest(currentPageBestSeller.toString(), request)
            } else {
                ApiClient.getClient(requireActivity()).setBestSeller(currentPageBestSeller.toString(), request)
            }

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bestsellerResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.view.hide()
                                if (Utils.isLogin(requireActivity())){
                                    SharePreference.setStringPref(requireActivity(),SharePreference.cartCount,response.body.count.toString())
                                    _binding.tvCount.text = response.body.count.toString()
                                }
                                _binding.rvBestsellers.show()
                                // Compared with the page that was requested, before the next lines
                                // replace it with the server's page. Example: requested page 3
                                // with lastPage 3 hides the button, while page 2 of 3 keeps it
                                // visible.
                                if(currentPageBestSeller == response.body.data?.lastPage) {
                                    _binding.btnShowMoreBestSellers.hide()
                                }else{
                                    _binding.btnShowMoreBestSellers.show()
                                }
                                currentPageBestSeller = bestsellerResponse?.currentPage!!
                                total_pagesBestSeller = bestsellerResponse.lastPage!!
                                bestsellerResponse.data?.let { bestsellersList.addAll(it) }
                                // For example, page 3 of 3 sets the flag.
                                if (currentPageBestSeller >= total_pagesBestSeller){
                                    isLastPageBestSeller = true
                                }
                                isLoadingBestSeller = false

                            }else{
                                _binding.rvBestsellers.hide()
                            }
                            bestSellersAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            isLoadingBestSeller = false
                            // Status 0 steps back the page the button raised, so tapping again
                            // retries it.
                            currentPageBestSeller -= 1
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.message.toString())
                        }
                        // The message here comes from the first item of the data list.
                        9 -> {
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.data?.get(0)?.message.toString())
                            Utils.setInvalidToekn(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingBestSeller = false
                    currentPageBestSeller -= 1
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingBestSeller = false
                    currentPageBestSeller -= 1
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingBestSeller = false
                    currentPageBestSeller -= 1
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }


    }

    /**
     * The lint suppression only silences the indentation warning. The bestseller adapter uses the
     * same click routing as the other product lists, with item type "BestsellersList" for wishlist
     * updates.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        _binding.rvBestsellers.layoutManager = managerBestsellers
        bestSellersAdapter = BestsellerAdapter(requireActivity(), bestsellersList) { pos, type ->
            if (type == Constants.favClick) {
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    if (bestsellersList[pos].inWhishlist == false) {
                        callWishlist("add", bestsellersList[pos].id, "BestsellersList", pos)
                    } else {
                        callWishlist("remove", bestsellersList[pos].id, "BestsellersList", pos)
                    }

                } else {
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(
                        bestsellersList[pos], id = bestsellersList[pos].id
                    )
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid")
                            .toString()
                    addtocart["product_id"] = bestsellersList[pos].id.toString()
                    addtocart["variant_id"] =
                        bestsellersList[pos].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    addtocartApi(
                        addtocart,
                        bestsellersList[pos].id,
                        bestsellersList[pos].defaultVariantId,
                        pos
                    )
                }
            } else if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(
                    Constants.productId,
                    bestsellersList[pos].id.toString()
                )
                startActivity(intent)
            }
        }
        _binding.rvBestsellers.adapter = bestSellersAdapter
    }

    /**
     * Loads one page of home categories for currentPageCategorirs, appends it and drives
     * btnShowMoreCategories. onResume sets the page to 1, and the show-more button raises it
     * before each call. Status 0 and each error kind lower it again.
     */
    private fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {

            // Home categories use a single endpoint for guests and members alike.
            when (val response =
                ApiClient.getClient(requireActivity()).setHomeCategorys(
                    currentPageCategorirs.toString(),
                    request
                )) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0){
                                _binding.rvAllCategories.show()

                                // The server's page number replaces the requested one. Both !!
                                // operators need currentPage and lastPage in any non-empty
                                // response.
                                currentPageCategorirs= categoriesResponse?.currentPage!!

                                total_pagesCategorirs= categoriesResponse.lastPage!!

                                categoriesResponse.data?.let { homeCategoriesList.addAll(it) }

                                // Checked after the page has been replaced, unlike in
                                // callBestseller. Example: page 1 of 1 hides the button after the
                                // first load, while page 1 of 3 shows it.
                                if (currentPageCategorirs == response.body.data.lastPage){
                                    _binding.btnShowMoreCategories.hide()
                                }else{
                                    _binding.btnShowMoreCategories.show()
                                }

                                if (currentPageCategorirs >= total_pagesCategorirs) {
                                    isLastPageCategorirs = true
                                }
                                isLoadingCategorirs = false
                            }else{
                                _binding.rvAllCategories.hide()
                            }
                            allCategoriesAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            isLoadingCategorirs = false
                            currentPageCategorirs -= 1
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingCategorirs = false
                    currentPageCategorirs -= 1
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingCategorirs = false
                    currentPageCategorirs -= 1
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoadingCategorirs = false
                    currentPageCategorirs -= 1
                    Utils.errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Fetches one page of category products for the current subcategory_id and maincategory_id,
     * using currentPage. The guest check reads the pref under the key that getToken() returns,
     * while the trending and bestseller calls read SharePreference.token.
     */
    fun callCategorysProduct() {
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["subcategory_id"] = subcategory_id
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // An empty stored token means a guest session
            val response = if (getStringPref(
                    requireActivity(),
                    getToken()
                )?.isEmpty() == true
            ) {
                ApiClient.getClient(requireActivity()).setCategorysProductGuest(
                    currentPage.toString(),
                    categoriesProduct
                )
            } else {
                ApiClient.getClient(requireActivity()).setCategorysProduct(
                    currentPage.toString(),
                    categoriesProduct
                )
            }

            // The branches mirror callTrendingCategorysProduct. Status 1 appends and updates
            // paging. Status 0 and each error kind clear isLoading and step currentPage back.
            // Status 9 shows the message and sends the user to ActWelCome.
            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val categoriesProductResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        if ((response.body.data?.data?.size ?: 0) > 0) {
                            _binding.rvFeaturedProduct.show()
                            currentPage = categoriesProductResponse?.currentPage!!
                            total_pages = categoriesProductResponse.lastPage!!
                            categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                            // Example: currentPage 4 with a total of 4 sets isLastPage, and from
                            // then on the scroll listener's isLastPage getter returns true.
                            if (currentPage >= total_pages) {
                                isLastPage = true
                            }
                            isLoading = false
                        } else {
                            _binding.rvFeaturedProduct.hide()
                        }
                        // The adapter must already exist when this runs; onResume builds it before
                        // calling this method.
                        categoriesProductAdapter.notifyDataSetChanged()
                    }

                    0 -> {
                        isLoading = false
                        currentPage -= 1
                        Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                    }

                    9 -> {
                        Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                isLoading = false
                currentPage -= 1
                if (response.body.status == 9) {
                    Utils.setInvalidToekn(requireActivity())
                } else {
                    Utils.errorAlert(requireActivity(), response.body.message.toString())
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.dismissLoadingProgress()
                isLoading = false
                currentPage -= 1
                Utils.errorAlert(requireActivity(), getString(R.string.internet_connection_error))
            } else if (response is NetworkResponse.UnknownError) {
                Utils.dismissLoadingProgress()
                isLoading = false
                currentPage -= 1
                Utils.errorAlert(requireActivity(), "Something went wrong")
            }
        }
    }

    /**
     * Loads the featured category chips once per resume. onResume clears featuredProductsList
     * before this runs, and status 1 appends to it, so the chips shown are the leading local entry
     * followed by the server's list.
     */
    private fun callFeaturedProduct() {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = getString(R.string.theme_id)
            // An empty stored token means a guest session
            val response = if (getStringPref(
                    requireActivity(),
                    getToken()
                )?.isEmpty() == true
            ) {
                ApiClient.getClient(requireActivity()).setFeaturedProductsGuests(request)
            } else {
                ApiClient.getClient(requireActivity()).setFeaturedProducts(request)
            }

            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val featuredProductResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        Log.e("featuredProductCall", "Second Api Call")
                        // Inserts a leading chip labelled "All Products" ahead of the server's
                        // categories. It is built locally, with its first flag true and its other
                        // fields blank or zero.
                        featuredProductsList.add(
                            FeaturedProducts(
                                true, "", "", "",
                                "", "All Products", "", "", "", 0
                            )
                        )
                        response.body.data?.let { featuredProductsList.addAll(it) }
                        _binding.apply {
                            if (featuredProductsList.size == 0) {
                                rvCategories.hide()
                            } else {
                                rvCategories.show()
                            }
                        }
                        categoriesAdapter.notifyDataSetChanged()
                        Utils.dismissLoadingProgress()
                    }

                    // For status 0 and 9 the message is read from the first element of the data
                    // list.
                    0 -> {
                        Utils.errorAlert(
                            requireActivity(),
                            featuredProductResponse?.get(0)?.message.toString()
                        )
                    }

                    9 -> {
                        Utils.errorAlert(
                            requireActivity(),
                            featuredProductResponse?.get(0)?.message.toString()
                        )
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                if (response.body.status == 9) {
                    Utils.setInvalidToekn(requireActivity())
                } else {
                    Utils.errorAlert(requireActivity(), response.body.message.toString())
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(requireActivity(), getString(R.string.internet_connection_error))
            } else if (response is NetworkResponse.UnknownError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(requireActivity(), "Something went wrong")
            }
        }
    }

    // Loads the landing page content for this theme and fills the home screen texts and images
    private fun callHeaderContentApi() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setLandingPage(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val headerContenResponse = response.body.data
                    val status = response.body.status

                    // Each text view takes its string from a nested section of themJson. A missing
                    // section or value yields null, which leaves that view's text empty.
                    if (status == 1) {
                        _binding.tvFeaturedCollection.text =
                            headerContenResponse?.themJson?.homeHeader?.homeHeaderSubText
                        _binding.tvDesc.text =
                            headerContenResponse?.themJson?.homeHeader?.homeHeaderTitleText
                        // The image URL is ApiClient.ImageURL.BASE_URL followed by the path from
                        // the response. A missing path is appended as the text "null".
                        Glide.with(requireActivity()).load(
                            ApiClient.ImageURL.BASE_URL + headerContenResponse?.themJson?.homeHeader?.homeHeaderBackgroundImage
                        ).into(_binding.ivFirstHome)
                        _binding.tvSearchProductLabel.text =
                            headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProduct
                        _binding.tvicdesc.text =
                            headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProductIe
                        // When the text is missing, toString() on null gives the literal "null",
                        // and that string is what searched receives.
                        searched = headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProductIe.toString()
                        _binding.tvCollection.text =
                            headerContenResponse?.themJson?.homeFeaturedProduct?.homeFeaturedProductSubText
                        _binding.tvFeaturedProduct.text =
                            headerContenResponse?.themJson?.homeFeaturedProduct?.homeFeaturedProductTileText
                        _binding.tvFeaturedCollections.text =
                            headerContenResponse?.themJson?.homeCategoriesFeaturedCollection?.homeCategoriesFeaturedCollectionTopText
                        _binding.tvCategories.text =
                            headerContenResponse?.themJson?.homeCategoriesFeaturedCollection?.homeCategoriesFeaturedCollectionTitleText
                        _binding.tvDescc.text =
                            headerContenResponse?.themJson?.homeCategoriesFeaturedCollection?.homeCategoriesFeaturedCollectionDescription
                        // The show-more button's label also comes from this response and replaces
                        // any text the layout set.
                        _binding.btnShowMoreCategories.text =
                            headerContenResponse?.themJson?.homeCategoriesFeaturedCollection?.homeCategoriesFeaturedCollectionCategoryButtonText
                        _binding.tvFeaturedCollectionss.text =
                            headerContenResponse?.themJson?.homeBestsellersFeaturedCollection?.homeBestsellersFeaturedCollectionMainText
                        _binding.tvBestSellers.text =
                            headerContenResponse?.themJson?.homeBestsellersFeaturedCollection?.homeBestsellersFeaturedCollectionTitleText
                        _binding.tvTrandingCategory.text =
                            headerContenResponse?.themJson?.homeTrendingCollection?.homeTrendingCollectionTitleText
                        _binding.tvTrandingProduct.text =
                            headerContenResponse?.themJson?.homeTrendingCollection?.homeTrendingCollectionMainText
                        // Loyalty card is only shown when the section is switched on
                        if (headerContenResponse?.loyalitySection == "on") {
                            _binding.clLoyality.show()
                            // headerContenResponse needs no safe call here, because the == "on"
                            // check above can only pass for a non-null response.
                            _binding.tvdesccc.text =
                                headerContenResponse.themJson?.homeFooter?.homeFooterTitleText
                            _binding.tvmess.text =
                                headerContenResponse.themJson?.homeFooter?.homeFooterDescription
                            Glide.with(requireActivity()).load(
                                ApiClient.ImageURL.BASE_URL + headerContenResponse.themJson?.homeFooter?.homeFooterBackgroundImage
                            ).into(_binding.ivHomeFooter)
                        } else {
                            _binding.clLoyality.hide()
                        }
                    } else if (status == 0) {
                        Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
                    } else if (status == 9) {
                        Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    if (status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows the custom confirmation dialog with the given message. All three of its buttons only
     * dismiss it, so the dialog never navigates anywhere.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks whether to add the product again. For a logged-in user the server's text is shown, and
     * yes sends an increase request for the product id and default variant. For a guest a fixed
     * resource message is shown, and yes raises the quantity of the entry at productPosition in
     * the stored cart. The dialog cannot be cancelled, so one of its two buttons must be chosen.
     */
    private fun dlgAlreadyCart(message: String?,id :Int?,defaultVariantId:Int?,productPosition:Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(if (Utils.isLogin(requireActivity()))message else resources.getString(R.string.product_already_again))

        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            val cartqty = HashMap<String, String>()
            // Login state is read again when the button is pressed, so the branch follows the
            // state at that moment rather than when the dialog opened.
            if (Utils.isLogin(requireActivity())) {
                count=1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid")
                        .toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty,"increase")

            } else {
                // Guest users keep their cart locally, so bump the stored quantity instead
                val list: ArrayList<ProductListItem> = Gson().fromJson(
                    SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList),
                    object : TypeToken<ArrayList<ProductListItem>>() {}.type
                )
                // The guest path needs a non-null productPosition inside the stored list. A null
                // qty counts as 0, so it becomes 1.
                val quantity=list[productPosition!!].qty?:0
                Log.e("Count",quantity.toString())
                // Example: an entry with qty 2 becomes 3. manageOfflineData then saves the list
                // and the number of entries, so a cart of 3 entries keeps a count of 3 after the
                // raise.
                list[productPosition].qty=(quantity+1)
                manageOfflineData(list)
            }
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends the quantity change and stores the response's count as the cart count before looking
     * at the status. The pref therefore follows the server's figure on every successful reply.
     * Status 1 does nothing more, status 0 shows the message, and status 9 shows it and opens
     * ActWelCome without finishing the activity.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) Utils.setInvalidToekn(requireActivity()) else {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }

        }
    }

    /**
     * Writes the guest cart back as JSON and sets the cart count to the number of entries, not the
     * sum of their quantities.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )

        SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,cartItemList.size.toString())
    }

    /**
     * Reloads the whole screen each time the fragment resumes. featuredProductsList is cleared
     * before callFeaturedProduct can append to it. Three loaders are started through
     * lifecycleScope.async, while a separate coroutine resets paging state, awaits those three and
     * rebuilds the four list adapters before requesting their first pages.
     */
    override fun onResume() {
        super.onResume()
        featuredProductsList.clear()

        val callCurrency = lifecycleScope.async {
            callCurrencyApi()
        }
        val callFeatureProduct = lifecycleScope.async {
            callFeaturedProduct()
        }
        val headerContent = lifecycleScope.async {
            callHeaderContentApi()
        }
        // Reset paging, wait for currency, featured products and header content, then reload the lists
        lifecycleScope.launch {
            // All four page counters go back to 1. The trending chips and the category filters are
            // cleared because the loaders only append, and callCategorysProduct reads the filters.
            currentPage = 1
            currentPageCategorirs = 1
            currentPageBestSeller = 1
            currentPageTrending = 1
            isLastPage = false
            isLastPageTrending = false
            trendingcategoriesList.clear()
            subcategory_id = ""
            maincategory_id = ""
            awaitAll(callCurrency, callFeatureProduct, headerContent)

            // Each list is cleared in place, a new adapter is bound to it, and page 1 is
            // requested. Creating the adapter before the request means the response handler's
            // notify call reaches an adapter that has been initialised.
            featuredProductsSubList.clear()
            categoriesProductsAdapter(featuredProductsSubList)
            callCategorysProduct()


            homeCategoriesList.clear()
            categoriesAdapter(homeCategoriesList)
            callCategories()

            bestsellersList.clear()
            bestsellerAdapter(bestsellersList)
            callBestseller()

            trendingProductsSubList.clear()
            trendingProductAdapter(trendingProductsSubList)
            // No direct product request is made for trending here. callTrendingCategory fetches
            // the chips and then the first chip's products.
            callTrendingCategory()

            // The badge shows the stored count, which init seeds with "0" and the cart flows above
            // keep updated.
            _binding.tvCount.text =
                SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)

        }


    }
}

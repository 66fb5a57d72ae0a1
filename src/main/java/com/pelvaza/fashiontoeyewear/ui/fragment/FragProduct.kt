/*
 * Shows a product catalogue screen with a header banner, a horizontal strip of categories, a paged
 * two-column product grid and a cart badge, plus wishlist, add-to-cart and detail actions on each
 * product. onResume rebuilds the category adapter and calls callCategories. Its success selects
 * the "All Product" entry at index 0, resets the paging fields and asks callCategorysProduct for
 * page 1, which appends products to featuredProductsSubList, the list the grid adapter was built
 * on. A category tap or reaching the bottom of the scroll view resets or advances the shared
 * paging state (currentPage, total_pages, isLoading, isLastPage) and calls callCategorysProduct
 * again. Cart actions go to the server for logged-in users or to a JSON guest cart kept in
 * SharePreference, and both paths update the stored cartCount that the badge reads.
 */
package com.pelvaza.fashiontoeyewear.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.CategoriesListAdapter
import com.pelvaza.fashiontoeyewear.adapter.SearchListAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.DlgConfirmBinding
import com.pelvaza.fashiontoeyewear.databinding.FragProductBinding
import com.pelvaza.fashiontoeyewear.model.CategorylistData
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.activity.ActShoppingCart
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

/**
 * The view binding is created in getBinding and kept in _binding, so the other methods use
 * _binding for every view lookup and rely on getBinding having run first.
 */
class FragProduct : BaseFragment<FragProductBinding>() {
    /**
     * Assigned only in getBinding. Any method that touches a view before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragProductBinding
    /**
     * Created once in init over featuredProductsSubList. The adapter reads that same list
     * instance, so code that changes the list must notify this adapter afterwards.
     */
    private lateinit var categoriesProductAdapter: SearchListAdapter
    /**
     * Set when the server's current page reaches its last page. Together with isLoading, it stops
     * the scroll listener from requesting more pages.
     */
    internal var isLastPage = false
    /**
     * Guards against overlapping page requests from repeated scroll events. Category changes and
     * the first load reset it to false.
     */
    internal var isLoading = false
    /**
     * Last page number reported by the server for the current category. It is reset to 0 when the
     * user picks another category.
     */
    private var total_pages = 0
    /**
     * Cleared on every onResume and then refilled by callCategories, with the "All Product" entry
     * always at index 0 ahead of the server categories.
     */
    private var categoriesList = ArrayList<CategorylistData>()
    /**
     * Copied from the selected category and sent as "subcategory_id" in every product request. It
     * is a string built with toString on the category field.
     */
    var subcategory_id = ""
    /**
     * Sent as "maincategory_id" alongside subcategory_id. Both values change together whenever a
     * category is selected.
     */
    var maincategory_id = ""
    /**
     * Backing list of categoriesProductAdapter. It is never reassigned, only cleared and appended
     * to, so the adapter keeps seeing the current data.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    /**
     * One-based page number sent to the product endpoint. The scroll listener advances it before a
     * request, a successful response overwrites it with the server's page, and every failure
     * branch decrements it.
     */
    private var currentPage = 1
    /**
     * Holds the product count as text, taken when the grid adapter is built in init.
     */
    var countItem = ""

    /**
     * Setup is delegated to init. Data loading is left to onResume, so categories and products are
     * fetched again each time the screen comes back.
     */
    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragProductBinding {
        // Inflates the layout and caches the binding so that every later method can reach the
        // views.
        _binding = FragProductBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * The two layout managers must exist before categoriesProductsAdapter runs, because it assigns
     * managerProducts. categoriesListAdapter, called from onResume, assigns managerCategories.
     */
    private fun init() {
        // A horizontal grid with a span count of 1 lays the categories out as a single scrolling
        // row.
        managerCategories = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        // The product list is a two-column grid.
        managerProducts = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        // Binds the grid to the still-empty featuredProductsSubList. Later pages are appended to
        // this same list.
        categoriesProductsAdapter(featuredProductsSubList)
        // Registers the bottom-of-scroll listener that loads further pages.
        nestedScrollViewPagination()

        // The cart icon opens the shopping cart screen.
        _binding.clcart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // Seeds the stored cart count with "0" when it is missing or empty, so onResume shows a
        // number on the badge before any cart action.
        if (SharePreference.getStringPref(requireActivity(), SharePreference.cartCount).isNullOrEmpty()){
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "0")
        }

        // The banner request is independent of the category and product requests and runs once,
        // from init.
        productBannerApi()
    }


    /**
     * Posts the theme id and, when the status is 1, loads the banner image from
     * ApiClient.ImageURL.BASE_URL joined with the returned path, then shows the banner title. Any
     * other success status is ignored. An ApiError with status 9 goes to Utils.setInvalidToekn,
     * and the other failures show an alert.
     */
    private fun productBannerApi() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        // The request runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            when (val productBanner = ApiClient.getClient(requireActivity()).productBanner(request)) {
                is NetworkResponse.Success -> {

                    // The spinner is dismissed before the status check, so it closes for every
                    // success status.
                    Utils.dismissLoadingProgress()
                    val body = productBanner.body
                    val bannersResponse = body.data?.themJson?.productsHeaderBanner

                    when (body.status) {
                        1 -> {
                            // Glide loads the image into ivProductBanner asynchronously, keyed to
                            // the host activity.
                            Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + "${bannersResponse?.productsHeaderBanner}").into(_binding.ivProductBanner)
                            _binding.tvmess.text = (bannersResponse?.productsHeaderBannerTitleText).toString()
                        }
                        else -> {}
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val body = productBanner.body
                    when (body.status) {
                        // Status 9 in an error body is handed to Utils.setInvalidToekn instead of
                        // being shown as an alert.
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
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
     * Pagination follows the outer NestedScrollView rather than the RecyclerView. With nested
     * scrolling turned off, the grid lays out in full inside the scroll view, and the bottom is
     * detected from the scroll view's last child.
     */
    private fun nestedScrollViewPagination() {
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v == null) return@OnScrollChangeListener
            // The last child of the scroll view is its content. Its measured height minus the
            // viewport height is the largest scrollY possible.
            val lastChild = v.getChildAt(v.childCount - 1)
            // Load the next page once the bottom is reached while scrolling down
            if (lastChild != null && scrollY >= (lastChild.measuredHeight - v.measuredHeight)) {
                // Only downward movement counts, so a bounce or an upward scroll at the bottom
                // does not load a page.
                if (scrollY > oldScrollY) {
                    if (!isLoading && !isLastPage) {
                        // Set before the request so repeated scroll events at the bottom start
                        // only one load. It is cleared in callCategorysProduct once a non-empty
                        // page arrives or the request fails.
                        isLoading = true
                        // The page number is advanced before the call because callCategorysProduct
                        // reads currentPage when it builds the request; a failed request steps it
                        // back.
                        currentPage += 1
                        callCategorysProduct(true)
                    }
                }
            }
        })
    }

    /**
     * Fetches the categories, puts the "All Product" entry in front of them, selects index 0 and
     * loads that selection's first product page. This runs on every onResume, so returning to the
     * screen always resets the grid to the first entry and page 1.
     */
    private fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = resources.getString(R.string.theme_id)
            when (val result =
                ApiClient.getClient(requireActivity())
                    .getCategoryList(request)) {
                is NetworkResponse.Success -> {
                    val body = result.body
                    val featuredProductResponse = body.data
                    when (body.status) {
                        1 -> {
                            // The local "All Product" entry is added first, so index 0 is this
                            // entry and the server categories follow it.
                            categoriesList.add(
                                CategorylistData(
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "All Product",
                                    null,
                                    null,
                                    0,
                                    null
                                )
                            )
                            // A null data field adds nothing, and the list then holds only the
                            // local entry.
                            body.data?.let { categoriesList.addAll(it) }
                            if (categoriesList.size > 0) {
                                _binding.rvAllCategories.show()
                                _binding.view.hide()
                                // Old products are removed before page 1 of the selection is
                                // requested, so pages from the earlier selection are not mixed in.
                                featuredProductsSubList.clear()
                                categoriesList[0].isSelect = true
                                if (categoriesList[0].isSelect){
                                    // The ids are read from the local entry at index 0, whose
                                    // fields come from the constructor call above.
                                    maincategory_id = categoriesList[0].maincategoryId.toString()
                                    subcategory_id = categoriesList[0].id.toString()
                                    // Resets all paging state so the scroll listener can load
                                    // pages again for this selection.
                                    currentPage = 1
                                    isLoading = false
                                    isLastPage = false
                                    // Passes false because this method's own spinner is already
                                    // showing.
                                    callCategorysProduct(false)
                                }
                            } else {
                                _binding.rvAllCategories.hide()
                                _binding.view.show()
                            }
                            // Redraws the strip so the new entries and the selected first entry
                            // appear.
                            categoriesAdapter.notifyDataSetChanged()
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            // On status 0, the alert text is read from the message of the first
                            // element of data.
                            Utils.errorAlert(requireActivity(), featuredProductResponse?.get(0)?.message.toString())
                            Utils.dismissLoadingProgress()
                        }
                        // On status 9, the alert is followed by the welcome screen.
                        9 -> {
                            Utils.errorAlert(requireActivity(), featuredProductResponse?.get(0)?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        else -> {}
                    }
                }

                is NetworkResponse.ApiError -> {
                    // Error branches show an alert and leave the category list as it was after the
                    // clear in onResume.
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    when (body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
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
     * Declared as LinearLayoutManager but holds the two-column GridLayoutManager created in init,
     * which is a subclass.
     */
    private lateinit var managerProducts: LinearLayoutManager
    private lateinit var categoriesAdapter: CategoriesListAdapter
    /**
     * Creates a new category adapter over the given list and attaches it with managerCategories.
     * onResume calls it before callCategories, because that method notifies categoriesAdapter. A
     * tap reports the position and a type string, and only Constants.itemClick acts.
     */
    private fun categoriesListAdapter(categoriesList: ArrayList<CategorylistData>) {
        _binding.rvAllCategories.layoutManager = managerCategories
        categoriesAdapter = CategoriesListAdapter(
            requireActivity(),
            categoriesList,
        ) { position: Int, type: String? ->
            if (type.equals(Constants.itemClick)) {
                // Reads the ids of the tapped entry. categoriesList here is the parameter, which
                // onResume passes as the fragment's own list.
                subcategory_id = categoriesList[position].id.toString()
                maincategory_id = categoriesList[position].maincategoryId.toString()
                // Clears the current products and resets page, total and flags, so the new
                // category starts from page 1 and scrolling is allowed again.
                featuredProductsSubList.clear()
                currentPage = 1
                total_pages = 0
                isLastPage = false
                isLoading = false
                // Passes true because no other spinner is showing at this point.
                callCategorysProduct(true)
            }
        }
        _binding.rvAllCategories.adapter = categoriesAdapter
    }

    /**
     * Requests the page in currentPage for subcategory_id and maincategory_id, reading all three
     * values when the call is made. With a stored token it uses the user endpoint, otherwise the
     * guest endpoint. A non-empty success appends the items and adopts the server's page numbers.
     * Every failure steps currentPage back by one and clears isLoading, so the same page can be
     * requested again.
     */
    private fun callCategorysProduct(isLoadingRequired: Boolean) {
        if (isLoadingRequired) {
            Utils.showLoadingProgress(requireActivity())
        }
        val request = HashMap<String, String>()
        request["subcategory_id"] = subcategory_id
        request["maincategory_id"] = maincategory_id
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // The token decides which endpoint is called, and the result of either call is handled
            // the same way.
            val token: String? = SharePreference.getStringPref(requireActivity(), SharePreference.token).toString()

            when(val result = if(token.isNullOrEmpty()){
                ApiClient.getClient(requireActivity()).setCategorysProductGuest(currentPage.toString(), request)
            }else {
                ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), request)
            }){
                is NetworkResponse.Success -> {
                    val body = result.body
                    val categoriesProductResponse = body.data
                    when (body.status) {
                        1 -> {
                            // A missing data or item list counts as zero items and takes the else
                            // branch, which hides the grid.
                            if ((body.data?.data?.size ?: 0) > 0) {
                                _binding.rvFeaturedProduct.show()
                                // The response must carry currentPage and lastPage when items are
                                // present, because the !! operators throw on null.
                                currentPage = categoriesProductResponse!!.currentPage!!
                                total_pages = categoriesProductResponse.lastPage!!
                                categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                                // For example, with lastPage 3: the response for page 2 leaves
                                // isLastPage false, and the response for page 3 sets it to true,
                                // after which the scroll listener makes no further requests.
                                if (currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else {
                                _binding.rvFeaturedProduct.hide()
                            }
                            // Runs for empty pages as well, so a list cleared by a category change
                            // is redrawn empty.
                            categoriesProductAdapter.notifyDataSetChanged()
                            Utils.dismissLoadingProgress()
                        }
                        // Status 0 undoes the page advance made by the scroll listener and shows
                        // the server message.
                        0 -> {
                            Utils.dismissLoadingProgress()
                            isLoading = false
                            currentPage -= 1
                            Utils.errorAlert(
                                requireActivity(),
                                categoriesProductResponse?.message.toString()
                            )
                        }
                        // On status 9, the spinner stays as it is and the welcome screen opens.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                categoriesProductResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                        else -> {}
                    }
                    // Runs for every success status. The label shows 0 when the response's to
                    // field is null, otherwise the total field, placed between the found and
                    // product strings.
                    if (categoriesProductResponse?.to == null) {
                        _binding.tvFoundproduct.text = getString(R.string.found) + " " + 0 + " " + getString(R.string.product)
                    } else {
                        _binding.tvFoundproduct.text = getString(R.string.found) + " " + categoriesProductResponse.total + " " +  getString(R.string.product)
                    }
                }
                is NetworkResponse.ApiError -> {
                    // Status 9 in an error body goes to Utils.setInvalidToekn, and other errors
                    // show the body's message.
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage -= 1
                    val body = result.body
                    when (body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage -= 1
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage -= 1
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Writes the cart count text to the badge.
     */
    private fun setCount(count: String?) {
        _binding.tvCount.text = count
    }

    /**
     * Horizontal single-row manager for the category strip, created in init and assigned in
     * categoriesListAdapter.
     */
    private lateinit var managerCategories: GridLayoutManager

    /**
     * Builds the product grid adapter over the fragment's product list. Its click callback
     * receives a position and a type string. Constants.favClick toggles the wishlist,
     * Constants.cartClick adds the item to the cart, and Constants.itemClick opens the detail
     * screen. Every branch indexes the list by the reported position.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>?) {
        _binding.rvFeaturedProduct.layoutManager = managerProducts
        // The !! requires a non-null list, and init always passes featuredProductsSubList.
        countItem = featuredProductsSubList!!.size.toString()
        categoriesProductAdapter = SearchListAdapter(requireActivity(), featuredProductsSubList) { position, type ->
                if (type.equals(Constants.favClick)) {
                        // Login here is read from the "isLogin" boolean preference. A user who is
                        // not logged in is sent to the welcome screen and the host activity is
                        // closed.
                        if(SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                            Log.e("FavClick", "FavClick")
                            // Only an explicit false sends "add". Both true and null send
                            // "remove".
                            if (featuredProductsSubList[position].inWhishlist == false) {
                                callWishlist("add", featuredProductsSubList[position].id, "CategoriesProduct", position)
                            } else {
                                callWishlist("remove", featuredProductsSubList[position].id, "CategoriesProduct", position)
                            }
                        } else {
                            openActivity(ActWelCome::class.java)
                            activity?.finish()
                        }
                } else if (type.equals(Constants.cartClick)) {
                    // Guests go to the local JSON cart, and logged-in users go to the server with
                    // quantity 1 and the product's default variant.
                    if (!Utils.isLogin(requireActivity())) {
                        guestUserAddToCart(featuredProductsSubList[position], featuredProductsSubList[position].id)
                    } else {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                        addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                        addtocart["variant_id"] = featuredProductsSubList[position].defaultVariantId.toString()
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = resources.getString(R.string.theme_id)

                        addtocartApi(
                            addtocart,
                            featuredProductsSubList[position].id,
                            featuredProductsSubList[position].defaultVariantId,
                            position
                        )
                    }
                } else if (type.equals(Constants.itemClick)) {
                    // Opens the detail screen with the product id passed as a string under
                    // Constants.productId.
                    val intent = Intent(requireActivity(), ActProductDetails::class.java)
                    intent.putExtra(Constants.productId, featuredProductsSubList[position].id.toString())
                    startActivity(intent)
                }
            }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    /**
     * Adds a product to the guest cart stored as JSON under SharePreference.guestCartList. With no
     * stored list, it creates one holding this item. If the product is already in the list, it
     * offers to raise that entry's quantity. Otherwise it appends the item, shows the confirm
     * dialog, and saves both the list and the count of entries.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub?, id: Int?) {
        // The !! requires a non-null product, and the adapter callback always passes a list
        // element.
        val cartData = cartData(data!!)
        Log.e("cartData2", Gson().toJson(cartData))

        val cartListData = SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
        val collectionType = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
        // Gson's fromJson returns null for a null or empty string, which leads to the branch that
        // builds a fresh list.
        var cartList: ArrayList<ProductListItem?>? = Gson().fromJson(cartListData, collectionType)

        Log.e("cartListBefore2", Gson().toJson(cartList))

        if (cartList == null){
            cartList = ArrayList()
            cartList.add(cartData)
            SharePreference.setStringPref(requireActivity(), SharePreference.guestCartList, Gson().toJson(cartList))
            // The stored count is the number of entries in the list, not the sum of their
            // quantities.
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartList.size.toString())
            _binding.tvCount.text = cartList.size.toString()
        } else {
            // Goes to the quantity prompt only when exactly one stored entry has this product id,
            // as decided by isProductAlreadyAdded.
            if (isProductAlreadyAdded(cartList, data.id.toString())){
                if (cartList.isNotEmpty()) {
                    // Every entry whose productId, parsed as an Int, equals id opens a prompt with
                    // that entry's index. That index is what dlgAlreadyCart later uses to change
                    // the quantity.
                    for (i in cartList.indices) {
                        val ids = cartList[i]!!.productId
                        if (ids?.toInt() == id) {
                            dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                        }
                    }
                }
            } else {
                // The confirm dialog is shown before the list is saved. It only displays the name
                // and does not read the stored cart.
                dlgConfirm("${data.name} add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(requireActivity(),SharePreference.guestCartList, Gson().toJson(cartList))
                SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    /**
     * Maps a product to a guest cart entry with quantity 1, converting each field to a string with
     * toString. Two fields are passed as empty strings.
     */
    private fun cartData(data: FeaturedProductsSub) = ProductListItem(data.coverImagePath.toString(),
        data.defaultVariantId.toString(),
        data.finalPrice.toString(),
        data.discountPrice.toString(),
        data.id.toString(),
        1,
        data.name.toString(),
        "",
        "",
        data.variantName.toString(),
        data.originalPrice.toString()
    )

    /**
     * Returns true only when exactly one entry matches the id. Zero matches return false, and so
     * do two or more. The !! throws if the stored list contains a null element.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem?>?, id: String): Boolean {
        return cartList?.filter { productDetail: ProductListItem? ->
            val ids = productDetail!!.productId
            ids == id
        }?.size == 1
    }

    /**
     * Posts the add-to-cart request. On status 1, it shows the confirm dialog and stores the
     * server's cart count and puts it on the badge. On status 0, it shows an alert if the item is
     * out of stock, and otherwise shows the already-in-cart prompt, which uses id and
     * defaultVariantId to raise the quantity.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, i: Int?) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    val addtocartResponse = body.data
                    when (body.status) {
                        1 -> {
                            dlgConfirm(body.data?.message)

                            // The server's count replaces the stored count, so the badge follows
                            // the server rather than a local tally.
                            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, addtocartResponse?.count.toString())
                            setCount(addtocartResponse?.count.toString())
                        }
                        0 -> {
                            // The isOutOFStock flag sits on the response body, not in data, and
                            // only the value 1 selects the out-of-stock alert.
                            if (body.isOutOFStock == 1) {
                                Utils.errorAlert(requireActivity(), addtocartResponse?.message.toString())

                            } else {
                                dlgAlreadyCart(addtocartResponse?.message, id, defaultVariantId, i)
                            }

                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), addtocartResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            // Closes the host activity and every activity below it in the task
                            // that shares its affinity, leaving the welcome screen.
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                        else -> {}
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    when (body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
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
     * Shows the add confirmation dialog with the given message. Check-out dismisses the dialog and
     * opens the cart. Continue-shopping and cancel only dismiss it.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    var count: Int = 1
    /**
     * Asks whether to add the same product again. The prompt cannot be dismissed without pressing
     * a button. On "yes", a logged-in user gets a server quantity increase for id and
     * defaultVariantId, and a guest gets the quantity of the stored entry at index i raised by
     * one. The i argument must therefore be a valid index into the stored guest list.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        // Logged-in users see the message passed in, and guests see a fixed string resource.
        builder.setMessage(
            if (Utils.isLogin(requireActivity())) message else resources.getString(
                R.string.product_already_again
            )
        )
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface: DialogInterface?, _: Int ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(requireActivity())) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)

                cartQtyApi(cartqty, "increase")
            } else {
                val cartListData = SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
                val collectionType = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
                // The guest list is read again from preferences here, so the change applies to the
                // current stored state.
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, collectionType)
                // A null quantity is treated as 0. For example, a stored quantity of 2 becomes 3,
                // and a null quantity becomes 1.
                val quantity = cartList[i!!].qty ?: 0
                Log.e("Count", quantity.toString())
                cartList[i].qty = quantity + 1
                // Saves the list. The stored count stays the same because it counts entries, not
                // quantities.
                manageOfflineData(cartList)
            }
            dialogInterface!!.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface?, _: Int ->
            dialog!!.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends the quantity change and stores the server's body-level count in cartCount before
     * checking the status, so the stored count is updated on every success status. Only the stored
     * value changes here, and onResume copies it onto the badge. Status 0 shows the message, and
     * status 9 shows it and then opens the welcome screen.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when(val result = ApiClient.getClient(requireActivity()).cartQty(cartqty)){
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = result.body.data
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        result.body.count.toString()
                    )
                    when (result.body.status) {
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
                                (cartQtyResponse?.message).toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                        else -> {}
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    when (body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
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
     * Saves the guest cart as JSON together with its entry count. Both preferences are written
     * together so the badge count and the list stay consistent.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }

    /**
     * Sends an add or remove wishlist request for the product. On status 1, it sets the item's
     * inWhishlist flag at the given position to match and redraws only that row. Only the
     * "CategoriesProduct" item type is handled, and position must still index
     * featuredProductsSubList when the response arrives.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())

        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        // The type string goes to the server unchanged, and the success branch below treats any
        // value other than "add" as a removal.
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = resources.getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    val wishlistResponse = body.data
                    when (body.status) {
                        1 -> {
                            when (type) {
                                "add" -> {
                                    if (itemType == "CategoriesProduct") {
                                        featuredProductsSubList[position].inWhishlist = true
                                        // notifyItemChanged redraws only the changed row, so the
                                        // grid keeps its scroll position.
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                                else -> {
                                    if (itemType == "CategoriesProduct") {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), wishlistResponse?.message.toString())
                        }
                        // On status 9, the spinner has already been dismissed above, and the
                        // welcome screen opens after the alert.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                (wishlistResponse?.message).toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                        else -> {}
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val body = result.body
                    when (body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), body.message.toString())
                        }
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
     * Each resume clears the categories, attaches a fresh category adapter and fetches the
     * categories again, which also reloads the products from page 1. The badge is then filled from
     * the stored cart count, so changes made on other screens appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        categoriesList.clear()
        // Must run before callCategories, because that method's success branch notifies
        // categoriesAdapter, which is assigned here.
        categoriesListAdapter(categoriesList)
        callCategories()
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
    }

}

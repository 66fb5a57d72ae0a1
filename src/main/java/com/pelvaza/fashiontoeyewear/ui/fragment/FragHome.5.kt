package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.BestsellerAdapter
import com.pelvaza.fashiontoeyewear.adapter.CategoriesAdapter
import com.pelvaza.fashiontoeyewear.adapter.HomeCategoryAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.BestSellersModel
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.model.SingleResponse
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActCategoryProduct
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome :
    BaseFragment<FragHomeBinding>(FragHomeBinding::inflate) {

    private lateinit var _binding: FragHomeBinding
    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var allCategoriesAdapter: HomeCategoryAdapter
    private var managerAllCategories: LinearLayoutManager? = null
    private lateinit var bestSellersAdapter: BestsellerAdapter
    internal var loading: Boolean = false
    internal var currentPage: Int = 1
    private var currentPageBestSeller: Int = 1
    internal var lastPage: Boolean = false
    internal var lastPageBestSeller: Boolean = false
    internal var loadingBestSeller: Boolean = false
    private var total_pages: Int = 0
    private var total_pagesBestSeller: Int = 0
    private val featuredProductsList = ArrayList<FeaturedProducts>()
    private val featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private val homeCategoriesList = ArrayList<HomeCategoriesItem>()
    private val bestsellersList = ArrayList<FeaturedProductsSub>()
    var maincategory_id: String? = null
    var subcategory_id: String? = null
    override fun onViewCreate(view: View?, savedInstanceState: Bundle?) {
        // Must run first, because every helper below reads _binding, and lateinit throws if it is
        // read before this assignment.
        _binding = getBinding()
        setFontStyle()
        setOnClickListener()
        clicks()
        categoriesAdapter(homeCategoriesList)
        featuredProductsAdapter()
        bestSellersAdapters()
        // On first creation both flags are false, so home data and best sellers load once. If the
        // fragment instance outlives its view, the flags keep their values and a finished list is
        // not fetched again.
        if (!loading && !lastPage){
            callGetHome()
        }
        if (!loadingBestSeller && !lastPageBestSeller){
            callBestseller()
        }
    }

    private fun setOnClickListener() {
        _binding.carBtn.setOnClickListener(this)
    }

    private fun clicks() {
        // Fires for every scroll change in the view tree, so the position check below decides
        // whether the end was actually reached.
        _binding.svHome.viewTreeObserver?.addOnScrollChangedListener {
            val view = _binding.svHome.getChildAt(_binding.svHome.childCount - 1)
            val diff: Int = view.bottom - (_binding.svHome.height + _binding.svHome.scrollY)

            // Zero means the last child's bottom lines up with the visible bottom. For example,
            // bottom 2400, height 800 and scrollY 1600 give 0. Any overscroll gives a negative
            // value and does not trigger.
            if (diff == 0) {
                if (!loading && !lastPage){
                    callGetHome()
                }
            }
        }


    }

    private fun setFontStyle() {
        _binding.edtSearchHome.typeface = Utils.Montserrat_Medium(activity)
        _binding.homeText.typeface = Utils.Montserrat_Medium(activity)
        _binding.txtViewAll1.typeface = Utils.Montserrat_Light(activity)
        _binding.txtViewAll2.typeface = Utils.Montserrat_SemiBold(activity)
        _binding.txtViewAll.typeface = Utils.Montserrat_Light(activity)
        _binding.tvViewAll.typeface = Utils.Montserrat_Light(activity)
    }

    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvAllCategories.layoutManager = managerAllCategories
        allCategoriesAdapter = HomeCategoryAdapter(requireActivity(), homeCategoriesList)
        { pos: Int, status: String ->
            if (status == Constants.itemClick){
                // pos indexes the same list that was handed to the adapter, so both must stay in
                // step.
                startActivity(Intent(requireActivity(), ActCategoryProduct::class.java)
                    .putExtra("maincategory_id", homeCategoriesList[pos].categoryId.toString()))
            }
        }
        _binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    private fun featuredProductsAdapter() {
        // A two-row grid that scrolls sideways.
        _binding.rvCategories.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        categoriesAdapter = CategoriesAdapter(requireActivity(), featuredProductsList)
        { subcategory_id, subcategory_name,maincategory_id ->

            this.subcategory_id = subcategory_id
            this.maincategory_id = maincategory_id

            // Resets paging so callCategorysProduct starts from page 1 with an empty list.
            // Clearing loading also keeps the scroll guard from blocking the new category.
            featuredProductsSubList.clear()
            currentPage = 1
            total_pages = 0
            lastPage = false
            loading = false

            callCategorysProduct()

        }
        _binding.rvCategories.adapter = categoriesAdapter
    }

    private fun bestSellersAdapters() {
        _binding.rvBestsellers.layoutManager = GridLayoutManager(requireActivity(), 2,
            RecyclerView.VERTICAL,false)
        bestSellersAdapter = BestsellerAdapter(requireActivity(), bestsellersList)
        { productId: String, status: String, cartId: Int, pos: Int ->
            if (Utils.isLogin(requireActivity())){
                if (status == Constants.RemoveWishlist) {
                    // The flag flips locally before callWishList runs, so the heart reflects the
                    // new state right away. Add and remove send the same cartId to the same call.
                    bestsellersList[pos].inWishlist = false
                    callWishList(cartId.toString())
                }
                if (status == Constants.AddWishlist) {
                    bestsellersList[pos].inWishlist = true
                    callWishList(cartId.toString())
                }

                if (status == Constants.ItemClick) {
                    startActivity(Intent(requireActivity(), ActProductDetails::class.java)
                        .putExtra("productId", productId)
                        .putExtra("screen_type", 2)
                        .putExtra("product_home", "1"))
                }

                if (status == Constants.addToCart) {
                    if (Utils.isLogin(requireActivity())){
                        AddToCartDialog().addToCartDialog(productId, this)
                    }else{
                        Utils.setLoginAlert(requireActivity())
                    }
                }
            }else{
                Utils.setLoginAlert(requireActivity())
            }

        }

        _binding.rvBestsellers.adapter = bestSellersAdapter

    }

    private fun callBestseller() {
        // Shown before the request starts, and every NetworkResponse branch below dismisses it.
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
                    // Only statuses 1, 0 and 9 are handled. Any other status leaves the list and
                    // adapter untouched.
                    when (response.body.status) {
                        1 -> {
                            // A null or empty data list hides the grid, but the adapter is still
                            // notified below.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.view.hide()
                                if (Utils.isLogin(requireActivity())){
                                    // The cart badge and the stored cart count come from this
                                    // response's count, and are updated only for a logged-in user.
                                    SharePreference.setStringPref(requireActivity(),SharePreference.cartCount,response.body.count.toString())
                                    _binding.tvCount.text = response.body.count.toString()
                                }
                                _binding.rvBestsellers.show()
                                // Compares the page that was requested, because
                                // currentPageBestSeller is only overwritten from the response on
                                // the next line.
                                if(currentPageBestSeller == response.body.data?.lastPage) {
                                    _binding.btnShowMoreBestSellers.hide()
                                }else{
                                    _binding.btnShowMoreBestSellers.show()
                                }
                                // Assumes the server always sends currentPage and lastPage once
                                // the list is non-empty, because a null here throws inside the
                                // coroutine.
                                currentPageBestSeller = bestsellerResponse?.currentPage!!
                                total_pagesBestSeller = bestsellerResponse.lastPage!!
                                // Appends rather than replaces, so successive pages accumulate in
                                // the adapter's list.
                                bestsellerResponse.data?.let { bestsellersList.addAll(it) }
                                // For example, page 3 of 3 sets the flag, and onViewCreate then
                                // skips further best seller requests.
                                if (currentPageBestSeller >= total_pagesBestSeller){
                                    lastPageBestSeller = true
                                }
                                loadingBestSeller = false

                            }else{
                                _binding.rvBestsellers.hide()
                            }
                            bestSellersAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.message.toString())
                        }
                        9 -> {
                            // Status 9 in a successful body takes its message from the first item,
                            // then treats the token as invalid.
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.data?.get(0)?.message.toString())
                            Utils.setInvalidToekn(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // A status 9 error only invalidates the token, with no alert. Other error
                        // statuses show the server message.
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
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }


    }


}

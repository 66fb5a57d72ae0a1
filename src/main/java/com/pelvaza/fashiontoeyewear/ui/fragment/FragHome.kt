package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.fashiontoeyewear.adapter.BestsellerAdapter
import com.pelvaza.fashiontoeyewear.adapter.CategoriesAdapter
import com.pelvaza.fashiontoeyewear.adapter.FeaturedAdapter
import com.pelvaza.fashiontoeyewear.adapter.HomeCategoryAdapter
import com.pelvaza.fashiontoeyewear.adapter.TrendingCategoriesAdapter
import com.pelvaza.fashiontoeyewear.adapter.TrendingProductAdapter
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriData
import com.pelvaza.fashiontoeyewear.ui.activity.ActLoyality
import com.pelvaza.fashiontoeyewear.ui.activity.ActShoppingCart
import com.pelvaza.fashiontoeyewear.ui.option.ActMenu
import com.pelvaza.fashiontoeyewear.ui.option.ActSearch
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions
import com.pelvaza.fashiontoeyewear.utils.PaginationScrollListener
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils

class FragHome : BaseFragment<FragHomeBinding>(){
    private lateinit var _binding: FragHomeBinding

    private lateinit var managerBestsellers: LinearLayoutManager
    private lateinit var managerAllCategories: LinearLayoutManager
    private lateinit var manager: GridLayoutManager
    private lateinit var managerTrending: GridLayoutManager
    private var total_pages = 0
    private var total_pagesBestSeller = 0
    private var total_pagesCategorirs = 0
    private var total_pagesTrending = 0

    var currentPage = 1
    private var currentPageCategorirs = 1
    private var currentPageBestSeller = 1
    var currentPageTrending = 1

    internal var isLoading = false
    internal var isLoadingBestSeller = false
    internal var isLoadingCategorirs = false
    internal var isLoadingTrending = false
    internal var isLastPage = false
    internal var isLastPageBestSeller = false
    internal var isLastPageCategorirs = false
    internal var isLastPageTrending = false

    var count = 1
    var qtyoffline = "1"

    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var trendingcategoriesAdapter: TrendingCategoriesAdapter
    private lateinit var trendingProductAdapter: TrendingProductAdapter
    private lateinit var bestSellersAdapter: BestsellerAdapter
    private lateinit var allCategoriesAdapter: HomeCategoryAdapter
    private lateinit var categoriesProductAdapter: FeaturedAdapter

    private var featuredProductsList = ArrayList<FeaturedProducts>()
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()
    private var bestsellersList = ArrayList<FeaturedProductsSub>()
    private var trendingcategoriesList = ArrayList<TrendingCategoriData>()
    private var trendingProductsSubList = ArrayList<FeaturedProductsSub>()

    var subcategory_id = ""
    var maincategory_id = ""
    var trendingcategory_id = ""
    var searched = ""
    var currency = ""
    var currency_name = ""

    override fun getBinding(): FragHomeBinding {
        // init() reads _binding, and this is the only place it is assigned.
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    override fun initView(view: View) {
        init()
    }

    private fun init() {
        // A horizontal grid with a span count of 1 shows a single row that scrolls sideways.
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerBestsellers =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        managerAllCategories =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        managerTrending = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)

        // Runs after the layout managers above are created, because pagination() and
        // paginationTrending() may read those lateinit fields, and reading one before it is set
        // throws UninitializedPropertyAccessException.
        featuredProductsAdapter()
        trendingProductCateAdapter()
        pagination()
        paginationTrending()

        ExtensionFunctions.setSafeOnClickListener(_binding.btnShowMoreCategories) {
            // Each tap advances the category page by one before fetching, for example from page 1
            // to page 2.
            isLoadingCategorirs = true
            currentPageCategorirs += 1
            callCategories()
        }



        ExtensionFunctions.setSafeOnClickListener(_binding.btnShowMoreBestSellers) {
            isLoadingBestSeller = true
            currentPageBestSeller += 1
            callBestseller()
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.tvshowmore) {
            // Only logged-in users open the loyalty screen. Everyone else goes through
            // Utils.setInvalidToekn instead.
            if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                openActivity(ActLoyality::class.java)
            } else {
                Utils.setInvalidToekn(requireActivity())
            }
        }

        val mPreviousPostCommentCount = SharePreference.getStringPref(requireActivity(),
            SharePreference.cartCount)
        // Seeds the stored cart count with "0" when it is null or empty, so after this point it
        // always holds a value.
        if (mPreviousPostCommentCount.isNullOrEmpty()) {
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,"0")
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.ivMenu) {
            openActivity(ActMenu::class.java)
        }

        // The search bar container and its text field both open ActSearch with the current
        // searched text under the "Searched" key.
        ExtensionFunctions.setSafeOnClickListener(_binding.clSearch) {
            startActivity(
                Intent(requireActivity(), ActSearch::class.java).putExtra(
                "Searched",
                searched))
        }
        ExtensionFunctions.setSafeOnClickListener(_binding.edSearch) {
            startActivity(
                Intent(requireActivity(), ActSearch::class.java).putExtra(
                "Searched",
                searched))
        }
        ExtensionFunctions.setSafeOnClickListener(_binding.clcart) {
            openActivity(ActShoppingCart::class.java)
        }
    }



    private fun paginationTrending() {
        // The listener asks for more only while isLoadingTrending and isLastPageTrending are both
        // false. This keeps a fast scroll from sending duplicate page requests.
        val paginationListener = object : PaginationScrollListener(managerTrending) {
            override fun isLastPage(): Boolean {
                return isLastPageTrending
            }

            override fun isLoading(): Boolean {
                return isLoadingTrending
            }

            override fun loadMoreItems() {
                // Marks the load as running before moving to the next page, so scroll events that
                // arrive during the request do not ask for it again.
                isLoadingTrending = true
                currentPageTrending += 1
                callTrendingCategorysProduct()
            }
        }
        _binding.rvTrandingCategoryProduct.addOnScrollListener(paginationListener)
    }

    private fun trendingProductCateAdapter() {
        // A span count of 2 with HORIZONTAL orientation lays the trending categories out in two
        // rows that scroll sideways.
        _binding.rvTrandingCategory.layoutManager = GridLayoutManager(requireActivity(),  2,GridLayoutManager.HORIZONTAL, false)
        trendingcategoriesAdapter = TrendingCategoriesAdapter(
            requireActivity(), trendingcategoriesList
        ) { trending_category_id, trending_category_name ->
            trendingProductsSubList.clear()
            trendingcategory_id = trending_category_id
            currentPageTrending = 1
            total_pagesTrending = 0
            isLastPageTrending = false
            isLoadingTrending = false
            callTrendingCategorysProduct()
        }
        _binding.rvTrandingCategory.adapter = trendingcategoriesAdapter
    }


}

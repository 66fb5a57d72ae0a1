package com.pelvaza.fashiontoeyewear.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.pelvaza.fashiontoeyewear.adapter.CategoriesAdapter
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriData
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding

    private var featuredProductsList = ArrayList<FeaturedProducts>()
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private lateinit var categoriesAdapter: CategoriesAdapter
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()
    private var bestsellersList = ArrayList<FeaturedProductsSub>()
    private var currentPageCategorirs: Int = 1
    private var currentPageBestSeller: Int = 1

    private var trendingcategoriesList = ArrayList<TrendingCategoriData>()
    var currentPage: Int = 1

    override fun onResume() {
        super.onResume()
        featuredProductsList.clear()

        // All three requests start at once and run concurrently on lifecycleScope; the launch
        // below only waits for them.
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
            // Every resume restarts all paging from page one.
            currentPage = 1
            currentPageCategorirs = 1
            currentPageBestSeller = 1
            trendingcategoriesList.clear()
            subcategory_id = ""
            maincategory_id = ""
            // If any of the three calls throws, awaitAll rethrows and none of the list reloads
            // below run.
            awaitAll(callCurrency, callFeatureProduct, headerContent)

            // Each list is emptied and rebound to its adapter before its fetch, so entries from an
            // earlier resume are not shown beside the new ones.
            featuredProductsSubList.clear()
            categoriesProductsAdapter(featuredProductsSubList)
            callCategorysProduct()


            homeCategoriesList.clear()
            categoriesAdapter(homeCategoriesList)
            callCategories()

            bestsellersList.clear()
            bestsellerAdapter(bestsellersList)
            callBestseller()

            _binding.tvCount.text =
                SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)

        }


    }
}

package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.TrendingProductAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.PaginationData
import com.pelvaza.fashiontoeyewear.model.TrendingCategoriData
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "unused")
class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding

    private var managerTrending: GridLayoutManager? = null

    private var total_pagesTrending = 0

    private lateinit var trendingProductAdapter: TrendingProductAdapter

    var currentPage = 1
    /**
     * This value is sent as the page parameter and is overwritten with the server's page on
     * success.
     */
    var currentPageTrending = 1

    private var trendingcategoriesList: ArrayList<TrendingCategoriData> = ArrayList()
    private var trendingProductsSubList: ArrayList<FeaturedProductsSub> = ArrayList()
    private var trendingcategory_id = ""

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    fun callTrendingCategorysProduct() {
        // Every response branch dismisses this progress indicator.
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
            when (res) {
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(),getString(R.string.internet_connection_error))
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body is handed to Utils.setInvalidToekn and shows no
                    // alert.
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
                    Utils.dismissLoadingProgress()
                    val trendingProductResponse: PaginationData? = res.body.data
                    // Statuses other than 0, 1 and 9 only dismiss the progress and leave the list
                    // and paging as they were.
                    when (res.body.status) {
                        // Status 0 shows the server's message and leaves the list and the page
                        // counters unchanged.
                        0 -> {
                            Utils.errorAlert(requireActivity(),trendingProductResponse?.message.toString())
                            return@launch
                        }

                        1 -> {
                            if ((res.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvTrandingCategoryProduct.hide()
                                _binding.view.hide()
                                // The page counter is replaced by the page the server reports. A
                                // null currentPage or lastPage throws here instead of falling back
                                // to a default.
                                currentPageTrending = trendingProductResponse?.currentPage!!
                                total_pagesTrending = trendingProductResponse.lastPage!!
                                // Items are appended, so results from earlier calls stay in the
                                // list that the adapter shares.
                                trendingProductResponse.data?.let { trendingProductsSubList.addAll(it) }
                                if(trendingcategoriesList.isNotEmpty()) {
                                    // Only the first category is marked as selected, and the rest
                                    // keep their flag.
                                    trendingcategoriesList[0].select = true
                                }
                                // Paging stops once the reported page reaches the last page. For
                                // example, currentPage 3 with lastPage 3 marks the last page.
                                if (currentPageTrending >= total_pagesTrending) {
                                    setLastPageTrending(true)
                                }
                                setLoadingTrending(false)
                            } else {
                                _binding.rvTrandingCategoryProduct.hide()
                                _binding.view.show()
                            }
                            // This runs for both the filled and the empty outcome, so the adapter
                            // redraws from the shared list either way.
                            trendingProductAdapter.notifyDataSetChanged()
                            return@launch
                        }

                        // Status 9 inside a successful body shows the message, opens the welcome
                        // screen and closes this activity along with those beneath it in the task.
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
                    Utils.errorAlert(requireActivity(),"Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the adapter over the given list and routes its three click kinds by their string tag.
     * The pos value indexes that list.
     */
    private fun trendingProductAdapter(trendingProductsSubLists: ArrayList<FeaturedProductsSub>) {
        // managerTrending must be set before this runs, or the list has no layout manager and lays
        // out nothing.
        _binding.rvTrandingCategoryProduct.layoutManager = managerTrending
        trendingProductAdapter = TrendingProductAdapter(requireActivity(),
            trendingProductsSubLists
        ) { pos, string ->
            if(string == Constants.favClick) {
                // The wishlist needs the "isLogin" flag. Without it, the user is sent to the
                // welcome screen and this activity finishes.
                if(SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // A false flag adds the item to the wishlist, while true or null removes it.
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
                // The item is read from trendingProductsSubList, while the ids below come from the
                // adapter's list.
                val data = trendingProductsSubList[pos]
                // Guests add to the cart through guestUserAddToCart instead of the cart API.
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
                    // Always adds a single unit of the product's default variant.
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    addtocartApi(
                        addtocart,
                        trendingProductsSubLists[pos].id,
                        trendingProductsSubLists[pos].defaultVariantId,
                        pos
                    )
                }
            } else if(string == Constants.itemClick) {
                startActivity(Intent(requireActivity(), ActProductDetails::class.java).putExtra(
                    Constants.productId,
                    trendingProductsSubLists[pos].id.toString()
                ))
            }
        }
        _binding.rvTrandingCategoryProduct.adapter = trendingProductAdapter
    }
}

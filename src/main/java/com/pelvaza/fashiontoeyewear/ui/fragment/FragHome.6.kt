package com.pelvaza.fashiontoeyewear.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.BestsellerAdapter
import com.pelvaza.fashiontoeyewear.adapter.HomeCategoryAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.HomeCategoriesItem
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding
    private var managerBestsellers: LinearLayoutManager? = null
    private lateinit var allCategoriesAdapter: HomeCategoryAdapter
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()
    private lateinit var bestSellersAdapter: BestsellerAdapter
    private var total_pagesCategorirs = 0
    var currentPage = 1
    private var currentPageCategorirs = 1

    private var bestsellersList = ArrayList<FeaturedProductsSub>()

    @SuppressLint("SuspiciousIndentation")
    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        _binding.rvBestsellers.layoutManager = managerBestsellers
        val adapter = BestsellerAdapter(requireActivity(), bestsellersList) { pos, type ->
            if (type == Constants.favClick) {
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // Only an explicit false adds to the wishlist; true or null sends a remove.
                    if (bestsellersList[pos].inWhishlist == false) {
                        callWishlist("add", bestsellersList[pos].id, "BestsellersList", pos)
                    } else {
                        callWishlist("remove", bestsellersList[pos].id, "BestsellersList", pos)
                    }

                } else {
                    // Guests are sent to the welcome screen and this activity is closed.
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {
                // Guests add to a local cart; signed-in users call the API with quantity 1 and the
                // product's default variant.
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
                // The product id is passed to the details screen as a string.
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(
                    Constants.productId,
                    bestsellersList[pos].id.toString()
                )
                startActivity(intent)
            }
        }
        bestSellersAdapter = adapter
        _binding.rvBestsellers.adapter = adapter
    }

    private fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {

            when (val response =
                ApiClient.getClient(requireActivity()).setHomeCategorys(
                    currentPageCategorirs.toString(),
                    request
                )) {

                is NetworkResponse.Success -> {
                    // Every response branch dismisses the progress shown before the request, so it
                    // never stays on screen.
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0){
                                _binding.rvAllCategories.show()

                                // The server's page numbers replace the local counters, so the
                                // next request asks for the page after the one the server says it
                                // sent.
                                currentPageCategorirs= categoriesResponse?.currentPage!!

                                total_pagesCategorirs= categoriesResponse.lastPage!!

                                // Appends rather than replaces, so the list holds every page
                                // loaded so far and the adapter keeps earlier rows.
                                categoriesResponse.data?.let { homeCategoriesList.addAll(it) }

                                // The "show more" button is hidden only once the page just loaded
                                // is the last one.
                                if (currentPageCategorirs == response.body.data!!.lastPage){
                                    _binding.btnShowMoreCategories.hide()
                                }else{
                                    _binding.btnShowMoreCategories.show()
                                }

                                // Uses >= so a current page past the reported last page also
                                // counts as the end.
                                if (currentPageCategorirs >= total_pagesCategorirs) {
                                    isLastPageCategorirs = true
                                }
                                isLoadingCategorirs = false
                            }else{
                                // A success with zero items hides the list, and the paging
                                // counters and flags stay as they were.
                                _binding.rvAllCategories.hide()
                            }
                            // Runs for both the filled and the empty result, so the adapter is
                            // refreshed either way.
                            allCategoriesAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                        }
                        // Status 9 sends the user to the welcome screen and finishes every
                        // activity in this task, so back cannot return here.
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
                    // On an error body, status 9 goes to Utils.setInvalidToekn instead of showing
                    // the message.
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
}

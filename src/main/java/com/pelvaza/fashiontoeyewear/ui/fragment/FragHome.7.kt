package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.CategoriesAdapter
import com.pelvaza.fashiontoeyewear.adapter.FeaturedAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProducts
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.SharePreference.Companion.getStringPref
import com.pelvaza.fashiontoeyewear.utils.SharePreference.Companion.getToken
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding
    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var categoriesProductAdapter: FeaturedAdapter

    /**
     * Paging state: currentPage is sent as the page number and then overwritten from the response.
     */
    private var total_pages = 0
    var currentPage = 1
    private var featuredProductsList = ArrayList<FeaturedProducts>()
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    /**
     * Both ids are sent as they are, including when they are still empty strings.
     */
    private var subcategory_id = ""
    private var maincategory_id = ""

    /**
     * Requests page currentPage for the current sub and main category and shows the loading dialog
     * until a response branch dismisses it.
     */
    fun callCategorysProduct() {
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["subcategory_id"] = subcategory_id
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        // A null stored token fails the `== true` check, so only an empty string selects the guest
        // endpoint, and null goes to the authenticated one.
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

            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val categoriesProductResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        // An empty page hides the list and leaves currentPage, total_pages,
                        // isLastPage and isLoading unchanged.
                        if ((response.body.data?.data?.size ?: 0) > 0) {
                            _binding.rvFeaturedProduct.show()
                            // These `!!` throw if the server sends data but omits currentPage or
                            // lastPage.
                            currentPage = categoriesProductResponse?.currentPage!!
                            total_pages = categoriesProductResponse.lastPage!!
                            // Pages are appended to the adapter's backing list, so each successful
                            // page adds to what is already shown.
                            categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                            // The server's page numbers replace the local ones. For example,
                            // currentPage 3 with lastPage 3 sets isLastPage, and 2 of 3 leaves it
                            // false.
                            if (currentPage >= total_pages) {
                                isLastPage = true
                            }
                            isLoading = false
                        } else {
                            _binding.rvFeaturedProduct.hide()
                        }
                        // This runs even when the page was empty, so the adapter redraws after a
                        // hide.
                        categoriesProductAdapter.notifyDataSetChanged()
                    }

                    0 -> {
                        Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                    }

                    // Status 9 inside a successful body shows the message first, then returns to
                    // ActWelCome.
                    9 -> {
                        Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        // finishAffinity also closes the activities below this one in the task, so
                        // Back cannot return to the signed-in screens.
                        requireActivity().finishAffinity()
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                // An error body with status 9 is handed to setInvalidToekn instead of showing an
                // alert.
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
                        // Each status-1 response appends a local "All Products" entry ahead of the
                        // server items, so this list holds at least one entry afterwards.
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

                    0 -> {
                        // The message comes from the first element. A non-null but empty list
                        // makes get(0) throw, because `?.` only guards against null.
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

}

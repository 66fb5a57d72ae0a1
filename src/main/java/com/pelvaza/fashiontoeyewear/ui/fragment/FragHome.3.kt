package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.adapter.FeaturedAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.activity.ActProductDetails
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.Constants
import com.pelvaza.fashiontoeyewear.utils.PaginationListener
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    private var manager: GridLayoutManager? = null
    private var latestPage = false
    private var currentPage = 0
    private var page = 1
    private var featuredProductsSubList: ArrayList<FeaturedProductsSub> = ArrayList()

    private fun callCurrencyApi() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val client1 = ApiClient.getClient(requireActivity())
            when (val response = client1.setcurrency(request)) {
                is NetworkResponse.Success -> {
                    // Every branch dismisses the progress shown before the launch, so the dialog
                    // never outlives the request.
                    Utils.dismissLoadingProgress()
                    val currencyResponse = response.body.data
                    // Status 1 stores the currency, 0 shows the server message, and 9 sends the
                    // user to the welcome screen; any other status only dismisses the progress.
                    when (response.body.status) {
                        1 -> {
                            Log.e("Currency", currencyResponse?.currency.toString())
                            Log.e("Currency", currencyResponse?.currency_name.toString())
                            // A missing data object stores the text "null" here, since toString is
                            // called on the null result.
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

                        9 -> {
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            // finishAffinity also closes the activities below this one in the
                            // task, so back cannot return past the welcome screen.
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Status 9 on an error body is handed to Utils rather than shown as an
                        // alert.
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
        // The listener reads latestPage to stop loading; writes to isLastPage and isLoading are
        // discarded.
        val paginationListener = object : PaginationListener(manager) {
            override fun loadMoreItems() {
                // currentPage and page both advance by one per load-more event, so they always
                // differ by one.
                currentPage += 1
                page++
                removeStringPref()
            }

            override var isLastPage: Boolean
                get() = latestPage
                set(_) {}

            override var isLoading: Boolean
                get() = false
                set(_) {}
        }
        _binding.rvFeaturedProduct.addOnScrollListener(paginationListener)
    }

    /**
     * The click callback indexes this parameter, which shadows the field, so a position always
     * refers to the list handed to the adapter.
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
                    // Only an explicit false adds; a null inWhishlist falls to the remove branch.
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
                    // A guest tapping favourite is sent to the welcome screen and the host
                    // activity is closed.
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {

                // Guests keep their cart in preferences; signed-in users go through the cart API.
                if (!Utils.isLogin(requireActivity())){
                    guestUserAddToCart(featuredProductsSubList[position],featuredProductsSubList[position].id)
                }else{
                    val addtocart = HashMap<String, String>()
                    // A missing stored user id is sent as the text "null".
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid")
                            .toString()
                    addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                    addtocart["variant_id"] =
                        featuredProductsSubList[position].defaultVariantId.toString()
                    // Each tap adds exactly one unit of the default variant.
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
                // The id travels as a string extra, so a null id arrives as "null".
                intent.putExtra(Constants.productId, featuredProductsSubList[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        Log.e("Position", id.toString())
        val cartDataList: ArrayList<ProductListItem>
        val cartListData =
            SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type

        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))

        // A null result, when nothing parseable is stored, starts a new one-item list below;
        // otherwise the stored list is extended.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        if (cartList == null) {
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
            // cartCount and the badge always mirror the stored list size, e.g. three entries
            // stored give "3".
            _binding.tvCount.text = cartDataList.size.toString()
        } else if (isProductAlreadyAdded(cartList, data.id.toString())) {
            for (i in 0 until cartList.size) {
                // productId must hold a numeric string, or toInt throws; the dialog opens once for
                // every stored entry whose productId matches.
                if (cartList[i].productId?.toInt() == id) {
                    val position = cartList[i]
                    Log.e("SelectId", position.toString())
                    dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                }
            }

        } else {
            dlgConfirm("${data.name}" + " add successfully.")

            cartList.add(cartData)

            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.guestCartList,
                Gson().toJson(cartList)
            )
            // Written right after the list so the count matches the entry just added.
            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.cartCount,
                cartList.size.toString()
            )
            _binding.tvCount.text = cartList.size.toString()
        }
    }

}

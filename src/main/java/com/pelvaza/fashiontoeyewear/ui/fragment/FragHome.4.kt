package com.pelvaza.fashiontoeyewear.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.pelvaza.fashiontoeyewear.adapter.BestsellerAdapter
import com.pelvaza.fashiontoeyewear.adapter.FeaturedAdapter
import com.pelvaza.fashiontoeyewear.adapter.TrendingProductAdapter
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.FeaturedProductsSub
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private var trendingProductsSubList = ArrayList<FeaturedProductsSub>()
    private var bestsellersList = ArrayList<FeaturedProductsSub>()
    private lateinit var trendingProductAdapter: TrendingProductAdapter
    private lateinit var bestSellersAdapter: BestsellerAdapter
    private lateinit var categoriesProductAdapter: FeaturedAdapter

    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?,

        ) {
        // The loader is shown before the coroutine starts, so every response branch below must
        // dismiss it first.
        Utils.showLoadingProgress(requireActivity())
        // lifecycleScope cancels this request if the fragment is destroyed, so no result is
        // applied to a dead view.
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // A status outside 0, 1 and 9 only dismisses the loader and shows nothing.
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            // The count is stored as text, so a null count is saved as "null". The
                            // badge is set from the same value so both agree.
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.cartCount,
                                response.body.data?.count.toString()
                            )
                            setCount(response.body.data?.count)
                        }

                        0 -> {
                            // An out-of-stock reply gets a plain error. Any other failure opens
                            // the already-in-cart dialog, which needs the product, variant and
                            // quantity values.
                            if (response.body.isOutOFStock() == 1) {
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
                            // Status 9 opens ActWelCome, then finishes this activity and every
                            // activity below it in the task, so Back cannot return to the home
                            // screen.
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // In the error body, status 9 goes through setInvalidToekn instead of a plain
                    // alert.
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
                        resources.getString(com.pelvaza.fashiontoeyewear.R.string.internet_connection_error)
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

    private fun setCount(count: Int?) {
        // A null count is displayed as the text "null".
        _binding.tvCount.text = count.toString()
    }

    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        // The request body is a flat string map, so the product id is sent as text. A null id
        // becomes "null".
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        // The theme_id comes from resources, so each build sends its own configured theme.
        wishlist["theme_id"] = resources.getString(com.pelvaza.fashiontoeyewear.R.string.theme_id)

        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // Any type other than "add" is treated as a removal and clears the
                            // flag.
                            if (type == "add") {
                                // The itemType strings must match these names exactly; any other
                                // value updates no list. The position must index the list for that
                                // type, or the list lookup throws.
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        // Only the changed row is redrawn, so the heart icon
                                        // updates without rebinding the whole list.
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
                        resources.getString(com.pelvaza.fashiontoeyewear.R.string.internet_connection_error)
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
     * Builds a cart line for one unit of the product. Kotlin's toString() on a null field yields
     * the text "null", so absent values reach the cart as that string rather than as empty text.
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


    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String,
    ): Boolean {
        // True only when exactly one cart entry has this productId, so both zero matches and
        // duplicate matches return false.
        return cartList.filter { it.productId == id.toString() }.size == 1
    }

}

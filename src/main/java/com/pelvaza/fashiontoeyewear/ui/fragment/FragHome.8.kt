package com.pelvaza.fashiontoeyewear.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.hide
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.show
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    /**
     * This must be assigned before callHeaderContentApi runs. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragHomeBinding
    private var manager: GridLayoutManager? = null

    // Loads the landing page content for this theme and fills the home screen texts and images
    private fun callHeaderContentApi() {
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        // The coroutine is cancelled with the fragment's lifecycle, but requireActivity() throws
        // if the fragment is detached when the response arrives.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setLandingPage(request)) {
                is NetworkResponse.Success -> {
                    // Every branch dismisses the progress shown before the request, so it never
                    // stays on screen after any outcome.
                    Utils.dismissLoadingProgress()
                    val headerContenResponse = response.body.data
                    val status = response.body.status

                    // Only status 1 fills the screen. Status 0 shows the server message, and
                    // status 9 shows it and then returns to the welcome screen. Any other status
                    // leaves the views unchanged.
                    if (status == 1) {
                        _binding.tvFeaturedCollection.text =
                            headerContenResponse?.themJson?.homeHeader?.homeHeaderSubText
                        _binding.tvDesc.text =
                            headerContenResponse?.themJson?.homeHeader?.homeHeaderTitleText
                        // When the image path is null, string concatenation appends "null" to
                        // BASE_URL, so Glide gets a URL rather than a null model.
                        Glide.with(requireActivity()).load(
                            ApiClient.ImageURL.BASE_URL + headerContenResponse?.themJson?.homeHeader?.homeHeaderBackgroundImage
                        ).into(_binding.ivFirstHome)
                        _binding.tvSearchProductLabel.text =
                            headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProduct
                        _binding.tvicdesc.text =
                            headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProductIe
                        // When the text is missing, toString() on null gives the literal "null",
                        // and that string is what setSearched receives.
                        setSearched(headerContenResponse?.themJson?.homeSearch?.homeSearchSearchProductIe.toString())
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
                        // A null message is shown as the text "null".
                        Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
                    } else if (status == 9) {
                        // finishAffinity also closes the activities below this one in the task, so
                        // Back cannot return to screens from the ended session.
                        Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    // In an error body, status 9 goes through Utils.setInvalidToekn instead of the
                    // inline redirect used for a successful body.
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

}

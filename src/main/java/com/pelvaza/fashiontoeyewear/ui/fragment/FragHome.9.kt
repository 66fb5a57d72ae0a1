package com.pelvaza.fashiontoeyewear.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.api.ApiClient
import com.pelvaza.fashiontoeyewear.base.BaseFragment
import com.pelvaza.fashiontoeyewear.databinding.DlgConfirmBinding
import com.pelvaza.fashiontoeyewear.databinding.FragHomeBinding
import com.pelvaza.fashiontoeyewear.model.ProductListItem
import com.pelvaza.fashiontoeyewear.remote.NetworkResponse
import com.pelvaza.fashiontoeyewear.ui.authentication.ActWelCome
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.fashiontoeyewear.utils.SharePreference
import com.pelvaza.fashiontoeyewear.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private var count:Int=1

    /**
     * All three buttons only close the dialog.
     */
    private fun dlgConfirm(message: String) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun dlgAlreadyCart(message: String,id :Int?,defaultVariantId:Int?,productPosition:Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        // Guests always see the fixed "already again" text, not the passed message.
        builder.setMessage(if (Utils.isLogin(requireActivity()))message else resources.getString(R.string.product_already_again))

        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(requireActivity())) {
                count=1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid")
                        .toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty,"increase")

            } else {
                // Guest users keep their cart locally, so bump the stored quantity instead
                val list: ArrayList<ProductListItem> = Gson().fromJson(
                    SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList),
                    object : TypeToken<ArrayList<ProductListItem>>() {}.type
                )
                // The guest path needs a non-null productPosition inside the stored list. This
                // local count shadows the field, and a null qty counts as 0, so it becomes 1.
                val count=list[productPosition!!].qty?:0
                Log.e("Count",count.toString())
                list[productPosition].qty=(count+1)
                manageOfflineData(list)
            }
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        // The dialog cannot be dismissed by back or an outside tap, so only Yes or No closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The progress dialog is shown before the launch, and every response branch dismisses it.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // The cart count is saved from the server reply before the status is checked,
                    // so it is also updated when status is 0 or 9.
                    SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                        }

                        // A status of 9 shows the server message and then opens the welcome
                        // screen.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // On an API error, status 9 goes to the invalid-token handler instead of the
                    // error alert.
                    if (response.body.status == 9) Utils.setInvalidToekn(requireActivity()) else {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        (resources.getString(R.string.internet_connection_error))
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
     * The whole guest cart is rewritten as JSON, replacing the previous list.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )

        // The guest cart count is the number of distinct items, not the summed quantity. Two items
        // with qty 3 and 1 store "2", so a quantity bump leaves it unchanged.
        SharePreference.setStringPref(requireActivity(), SharePreference.cartCount,cartItemList.size.toString())
    }
}

package com.pelvaza.fashiontoeyewear.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A screen whose views come from its binding: getBinding() inflates them and initView() sets them
 * up once they exist.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    abstract fun getBinding(): VB

    abstract fun initView(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun openActivity(activity: Class<*>) {
        startActivity(Intent(requireActivity(), activity))
    }
}

/*
 * Keeps one fragment in flMain: home on a fresh start, then a new fragment for whichever tab is
 * tapped, replacing the current one even when the same tab is tapped again.
 */
package com.pelvaza.fashiontoeyewear.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelvaza.fashiontoeyewear.R
import com.pelvaza.fashiontoeyewear.ui.fragment.FragHome
import com.pelvaza.fashiontoeyewear.ui.fragment.FragProduct
import com.pelvaza.fashiontoeyewear.utils.ExtensionFunctions.setSafeOnClickListener

/** The launcher: shows the home screen, and the tabs below it switch to the products screen. */
class ActMain : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        findViewById<View>(R.id.tvHome).setSafeOnClickListener { show(FragHome()) }
        findViewById<View>(R.id.tvProduct).setSafeOnClickListener { show(FragProduct()) }
        // When the activity is recreated, the fragment manager restores the fragment that was
        // showing, so home is added only on a fresh start.
        if (savedInstanceState == null) show(FragHome())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.flMain, fragment).commit()
    }
}

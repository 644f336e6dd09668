package com.peldenix.gdny.viewmore.ui

import android.view.View

/**
 * The toolbar's navigation button: leaves the list the way the back key does.
 */
internal class TakePictureCallback(private val fragment: ViewMoreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}

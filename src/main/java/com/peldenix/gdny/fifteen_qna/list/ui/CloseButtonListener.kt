package com.peldenix.gdny.fifteen_qna.list.ui

import android.view.View

/**
 * The close button of the detail list: leaves the screen.
 */
internal class CloseButtonListener(private val fragment: LandeMexFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

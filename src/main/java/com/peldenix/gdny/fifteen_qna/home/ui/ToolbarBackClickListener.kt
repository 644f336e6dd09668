/*
 * Makes the toolbar's navigation icon behave like the back button of the hosting activity.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.view.View

class ToolbarBackClickListener(
    private val fragment: LandeMexListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }

}

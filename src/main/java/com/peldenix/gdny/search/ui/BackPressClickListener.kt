package com.peldenix.gdny.search.ui

import android.view.View

/**
 * The toolbar's back arrow acts as the back key, so the caller gets RESULT_OK as well.
 */
class BackPressClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

package com.peldenix.gdny.home.ui

import android.view.View

/**
 * The complete button sends the selected interests.
 */
internal class HomeActionClickListener(private val activity: HomeIntersetActvity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitSelectedInterests()
    }
}

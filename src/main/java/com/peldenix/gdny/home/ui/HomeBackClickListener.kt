package com.peldenix.gdny.home.ui

import android.view.View

/**
 * The close button leaves the screen without saving.
 */
internal class HomeBackClickListener(private val activity: HomeIntersetActvity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeScreen()
    }
}

/*
 * Click listener that sends a back press to LibraryActivity, ignoring which view was clicked.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class LibraryBackClickListener(private val activity: LibraryActivity) : View.OnClickListener {
    override fun onClick(view:View) {
        activity.onBackPressed()
    }
}

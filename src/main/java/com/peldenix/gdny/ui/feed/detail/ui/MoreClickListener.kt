/*
 * Opens the fragment's more dialog on any click, whichever view was clicked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

class MoreClickListener(private val presenter: QnaModuleMatchFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.showMoreDialog()
    }
}

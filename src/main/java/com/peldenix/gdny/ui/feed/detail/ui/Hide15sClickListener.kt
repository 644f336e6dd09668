/*
 * On click, it shows the iv_15s image, clears the fragment's current user and opens the comment
 * keyboard, in that order.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

class Hide15sClickListener(private val fragment: QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_15s).visibility = View.VISIBLE
        fragment.currentUser = null
        fragment.openCommentKeyboard()
    }
}

/*
 * Any click resets the fragment's attachment views, whichever view was clicked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

class ContentClickListener(private val fragment: QnaCommentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.resetAttachmentViews()
    }
}

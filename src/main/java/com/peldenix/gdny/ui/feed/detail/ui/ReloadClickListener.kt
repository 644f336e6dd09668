/*
 * Click handler that only hides all attachments shown on the detail fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

class ReloadClickListener(private val detailFragment:QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        detailFragment.hideAllAttachments()
    }
}

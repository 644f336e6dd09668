/*
 * Toggles the bookmark on the fragment's feed item: the image view's selected state decides
 * whether the view model deletes the bookmark or saves it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class BoardBookmarkClickListener(
    private val view: AppCompatImageView,
    private val owner: QnaModuleDetailFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // isSelected is only read here, so the next tap makes the same call unless something else
        // updates the view. A null feedItem passes a null id.
        if(view.isSelected)
            owner.viewModel.deleteBoardBookMark(owner.feedItem?.id)
        else
            owner.viewModel.saveBoardBookMark(owner.feedItem?.id)
    }
}

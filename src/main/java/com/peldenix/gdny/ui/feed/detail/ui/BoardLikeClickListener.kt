/*
 * Toggles the like on the fragment's feed item: a selected image view removes the like through the
 * view model, and an unselected one saves it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class BoardLikeClickListener(
    private val view: AppCompatImageView,
    private val owner: QnaModuleDetailFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // isSelected is only read here, so the next tap makes the same call unless something else
        // updates the view. A null feedItem passes a null id.
        if(view.isSelected)
            owner.viewModel.deleteBoardLike(owner.feedItem?.id)
        else
            owner.viewModel.saveBoardLike(owner.feedItem?.id)
    }
}

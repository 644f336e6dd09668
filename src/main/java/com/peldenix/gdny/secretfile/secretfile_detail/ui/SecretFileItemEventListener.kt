/*
 * Forwards item events from the detail fragment's quest list to the fragment's view model. Only
 * bookmark clicks have an effect.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import app.home.item.TypeCFirstListener
import app.home.item.TypeCQuestItemViewModel

class SecretFileItemEventListener(private val activity: SecretFileDetailIntroFragment) :
    TypeCFirstListener<TypeCQuestItemViewModel> {
    /**
     * Item clicks have no effect here.
     */
    override fun onItemClick(
        view: View,
        itemPosition: Int,
        viewModel: TypeCQuestItemViewModel
    ) {
    }

    override fun onBookmarkClick(
        view: View,
        itemPosition: Int,
        viewModel: TypeCQuestItemViewModel
    ) {
        // Sends the adapter position, the item's bookmark flag as it stands at click time, and its
        // channel.
        activity.viewModel.onQuestBookmark(itemPosition, viewModel.isBookmarkSelected, viewModel.channel)
    }
}

/*
 * Opens the activity's more dialog for the current feed id, with the edit label first, the delete
 * label second, and the final flag set to true.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class MoreButtonClickHandler(private val activity: HomeFeedShowAllActivity): (View) -> Unit{
    override fun invoke(view: View) {
        activity.showMoreDialog(
            activity.feed?.id,
            arrayListOf(
                R.string.feed_more_dialog_editor.toResIdString(),
                R.string.feed_more_dialog_delete.toResIdString()
            ),
            true
        )
    }
}

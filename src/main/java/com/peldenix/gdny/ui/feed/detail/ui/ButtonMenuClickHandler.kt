/*
 * Builds the "more" dialog for a feed's menu button by choosing the options from the feed's user
 * type and passing them to the activity together with the feed id.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * Only the setup object is kept, and its feed and activity are read on each click, so the user
 * type is checked at click time rather than at construction.
 */
class ButtonMenuClickHandler(private val parent: FeedButtonSetup): (View) -> Unit {
    override fun invoke(view: View) {
        when (parent.feed.userType) {
            is UserType.Student, is UserType.Expert -> {
                val arrayList = arrayListOf<CharSequence>(
                        R.string.feed_more_dialog_delete.toResIdString(),
                        R.string.feed_more_dialog_report.toResIdString()
                )

                parent.activity.showMoreDialog(parent.feed.id, arrayList, true)
            }
            is UserType.Guest -> {
                val arrayList = arrayListOf<CharSequence>(
                        R.string.feed_more_dialog_editor.toResIdString(),
                        R.string.feed_more_dialog_delete.toResIdString()
                )

                parent.activity.showMoreDialog(parent.feed.id, arrayList, true)
            }
            is UserType.Teacher2, is UserType.Admin -> {
                val arrayList = arrayListOf<CharSequence>(
                        R.string.feed_more_dialog_report.toResIdString()
                )
                // This branch offers only report and leaves the third argument at its default,
                // unlike the two-option branches above, which pass true.
                parent.activity.showMoreDialog(parent.feed.id, arrayList)
            }
        }


    }
}

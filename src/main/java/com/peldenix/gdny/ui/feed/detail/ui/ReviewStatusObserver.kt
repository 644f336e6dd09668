/*
 * Responds to the comment-writing user by opening the keyboard, storing the user, toggling the 15s
 * icon and prefilling the comment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.talvaren.R
import app.board.viewmodel.QnaCommentWriteUser

internal class ReviewStatusObserver(val feedFragment: QnaModuleDetailFragment) : Observer<QnaCommentWriteUser> {
    override fun onChanged(u: QnaCommentWriteUser?) {
        // Runs before currentUser is replaced.
        feedFragment.openCommentKeyboard()
        feedFragment.currentUser = u
        // Hide the 15s icon when a user is set, otherwise show it.
        feedFragment.currentUser?.let {
            feedFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_15s).let { imgReview ->
                imgReview.visibility = View.GONE
            }
        }.ifNull(Show15sIconAction(this))
        // Runs after currentUser is assigned and the icon is toggled.
        feedFragment.prefillCommentWithUserName()
    }
}

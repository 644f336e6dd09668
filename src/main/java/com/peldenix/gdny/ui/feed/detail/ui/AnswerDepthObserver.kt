/*
 * Reacts to each QnaCommentWriteUser value by resetting the fragment to the post-comment keyboard.
 * A non-null value becomes the fragment's question and clears commentAdapter, so only one reply
 * target is set; iv_15s is shown only for Placement.Inline, and the user name is then prefilled.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.feed.adapter2.Placement
import app.board.viewmodel.QnaCommentWriteUser
import com.peldenix.talvaren.R

class AnswerDepthObserver constructor(private val feedFragment: QnaCommentFragment) : Observer<QnaCommentWriteUser> {
    override fun onChanged(commentAdapter: QnaCommentWriteUser?) {
        // The keyboard switch runs even for a null value; only the target fields then stay
        // unchanged.
        feedFragment.hideKeyboardLayouts()
        feedFragment.showPostCommentKeyboard()
        if (commentAdapter != null) {
            feedFragment.question = commentAdapter
            feedFragment.commentAdapter = null

            when(commentAdapter.answerDepth){
                is Placement.Inline -> feedFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_15s).visibility = View.VISIBLE
                else -> feedFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_15s).visibility = View.GONE
            }

            feedFragment.prefillUserName()
        }
    }

}

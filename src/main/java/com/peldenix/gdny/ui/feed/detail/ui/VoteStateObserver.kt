/*
 * Stores a non-null PostCommentWriteUser as the fragment's commentAdapter and clears question, the
 * reverse of AnswerDepthObserver, then shows the comment keyboard even when the value is null.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer
import app.board.viewmodel.PostCommentWriteUser

class VoteStateObserver constructor(private val feedFragment: QnaCommentFragment) : Observer<PostCommentWriteUser> {
    override fun onChanged(commentAdapter: PostCommentWriteUser?) {
        if (commentAdapter != null){
            feedFragment.commentAdapter = commentAdapter
            feedFragment.question = null
        }
        feedFragment.showCommentKeyboard()
    }

}

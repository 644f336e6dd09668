/*
 * Observes the comment list and keeps the comment RecyclerView and its adapter in step with it: it
 * sets visibility, loads the data and scrolls to the newest entry.
 */
package com.peldenix.gdny.play.vod.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.vod.adapter.CommentAdapter
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.util.extensions.ifNull

internal class CommentsObserver(private val activity: VODPlayerActivity,
                                val commentAdapter: CommentAdapter) : Observer<List<Comment>?>{
    override fun onChanged(commentList: List<Comment>?) {
        // Hides the list for a null or empty value and shows it otherwise.
        activity.findViewById<RecyclerView>(R.id.recycler_comment)?.isVisible = !(commentList == null || commentList.isEmpty())

        // When commentList is null, this block is skipped and its null result goes to ifNull with
        // ClearCommentsLambda.
        commentList?.let { comments ->
            activity.findViewById<RecyclerView>(R.id.recycler_comment)?.isVisible = true
            commentAdapter.setData(comments)
            // Scrolls to the last item; with 3 comments, that is position 2.
            activity.findViewById<RecyclerView>(R.id.recycler_comment)?.scrollToPosition(commentAdapter.itemCount-1)
        }.ifNull(ClearCommentsLambda(this))
    }
}

/*
 * Wraps, as a no-argument function, the step that fills a comment row's tv_comment with text that
 * the host's adapter formats through formatCommentText, passing true as its flag.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

public class CommentBindAction(private val board: Board, private val view: View, private val commentAdapter: LandeMexCommentListAdapter.CommentAdapterHost, private val parentBoard: Board):()->Unit {
    override fun invoke() {
        view.findViewById<TextView>(R.id.tv_comment).text = commentAdapter.adapter.formatCommentText(view.context,board,true)
    }
}

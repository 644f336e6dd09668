/*
 * Forwards a tap on one comment row to the comment adapter's boardListener, along with the
 * adapter's current parentBoard and parentPosition.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.isEllipsis

public class CommentItemClickListener(private val board: Board, private val view: View, private val commentAdapter: LandeMexCommentListAdapter.CommentAdapterHost, private val parentBoard: Board):View.OnClickListener {
    override fun onClick(v: View?) {
        board.body?.let { body ->
            commentAdapter.adapter.parentBoard?.apply {
                val longBody = commentAdapter.adapter.isLongBody(body)
                // Nothing is reported unless the comment has a body, the adapter has a parent
                // board, and either isLongBody accepts the body or the shown text is ellipsized.
                if (longBody || view.findViewById<TextView>(R.id.tv_comment).isEllipsis)
                    commentAdapter.adapter.boardListener?.onCommentItemClick(this,board,commentAdapter.adapter.parentPosition)
            }
        }
    }
}

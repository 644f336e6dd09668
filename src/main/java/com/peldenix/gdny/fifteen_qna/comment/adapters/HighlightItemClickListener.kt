/*
 * On click, gives the row's container the chat item selector background, using the view held at
 * construction rather than the clicked view passed in.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class HighlightItemClickListener constructor(
    private val view: View,
    private val holder: CommentListAdapter.ViewHolder,
    board: Board,
    position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only sets the background; nothing in this listener resets it afterward.
        view.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(R.drawable.selector_15_sec_chat_item)
    }
}

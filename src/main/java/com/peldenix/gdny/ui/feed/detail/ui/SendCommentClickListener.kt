/*
 * Uploads the typed comment for the comment adapter's board through the fragment's comment view
 * model, then hides the keyboard.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

class SendCommentClickListener (val fragment: QnaCommentFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        val text = fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString()
        val commentId: Long? = fragment.commentAdapter?.boardId
        // Skips sending on empty text, when there is no adapter, or when the board id is -1. A
        // null board id still passes this check.
        if (text.compareTo("") == 0 || fragment.commentAdapter == null || (commentId != null && commentId == -1L)) return

        fragment.commentViewModel.uploadPostComment(
            fragment.commentAdapter?.boardId, fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString()
        )

        fragment.hideKeyboard()
    }

}

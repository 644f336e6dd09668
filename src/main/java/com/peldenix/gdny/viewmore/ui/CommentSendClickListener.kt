/*
 * Handles a tap on the comment send button: nothing happens while the comment field is empty,
 * otherwise the keyboard is hidden only when boardId is non-null and not -1.
 */
package com.peldenix.gdny.viewmore.ui

import android.view.View
import android.widget.EditText
import app.common.core.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentSendClickListener(private val fragment: ViewMoreFragment, private val boardId: Long?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 1자도 입력되지 않은 상태라면 전송되지 않음
        if(fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().compareTo("") == 0) return
        if (boardId != null && boardId != -1L) {
            fragment.hideKeyboard()
        }
    }
}

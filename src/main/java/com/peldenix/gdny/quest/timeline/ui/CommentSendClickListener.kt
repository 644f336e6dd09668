/*
 * Sends the typed comment for one board through the fragment's detail view model, then hides the
 * keyboard. An empty field sends nothing.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.view.View
import android.widget.EditText

import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentSendClickListener(private val commentEditText: EditText,
                                        private val fragment: NoticeTimelineFragment,
                                        private val boardId:Long?):
        View.OnClickListener {

    override fun onClick(v: View?) {
        if (commentEditText.text.isNullOrEmpty()) return

        // A null board id or -1 skips the whole block, so no request is made and the keyboard
        // stays open.
        boardId?.takeIf{ it != -1L }?.run {
            fragment.detailViewModel.requestComment(boardId, commentEditText.text.toString(), fragment)
            fragment.hideKeyboard()
        }
    }
}

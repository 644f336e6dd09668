/*
 * Handles the send button. It hides the keyboard, checks that there is text or an attachment,
 * builds the request, and sends it as a message or a reply depending on the viewModel's chat
 * status. On success it closes the attachment panel and asks the fragment in R.id.fragment to
 * refresh.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.qna.answer.di.QnaRoomViewModel
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.util.extensions.getFragment
import com.peldenix.gdny.util.extensions.hideKeyboard

/**
 * QnaAnswerChatFragment2 의 댓글 전송 클릭 이벤트 핸들러 클래스
 */
class SendCommentClickHandler(val fragment: QnaAnswerChatFragment2) : Function1<View, Unit> {

    override fun invoke(v: View) {
        // 전송 전에 키보드를 숨긴다.
        fragment.hideKeyboard()

        // Empty text is rejected with a toast only when no attachment is set; with an attachment,
        // an empty body is sent.
        if (null == fragment.attachmentUri) {
            if (fragment.requireView().findViewById<EditText>(R.id.et_comment).text.toString().isEmpty()) {
                Toast.makeText(fragment.context, fragment.getString(R.string.master_overlay_chat_hint), Toast.LENGTH_LONG).show()
                return
            }
        }
        // The list is null when buildAttachment returns null, and otherwise holds exactly one
        // attachment.
        val list: ArrayList<Attachment>? = fragment.buildAttachment(fragment.attachmentUri)?.let {
            arrayListOf(it)
        }

        // Only IdleChatStatus sends a message, and every other status sends a reply. Both paths
        // build the same text request with isSecret false, reading the body again from et_comment.
        if (fragment.viewModel.chatStatus is QnaRoomViewModel.ChatStatus.IdleChatStatus) {
            fragment.viewModel.sendMessage(fragment.boardId
                , fragment.roomId
                , BoardsRequest(roomId = fragment.roomId
                    , body = fragment.requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    , detail = QnaDetail(boardId = fragment.boardId, type = "text", isSecret = false)
                    , attachments = list
                )
            ) {
                // A null or false result leaves the panel open and skips the refresh.
                if (true == it) {
                    fragment.hideAttachmentPanel()
                    // Only the two known fragment types are refreshed; any other fragment, or no
                    // fragment, is left as is.
                    fragment.getFragment(R.id.fragment)?.apply {
                        when(this) {
                            is QnaAnswerChatFragment -> onRefresh()
                            is QnaAnswerChatCompleteFragment -> onRefresh()
                        }
                    }
                }
            }
        } else {
            fragment.viewModel.sendReply(fragment.boardId
                , fragment.roomId
                , BoardsRequest(roomId = fragment.roomId
                    , body = fragment.requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    , detail = QnaDetail(boardId = fragment.boardId, type = "text", isSecret = false)
                    , attachments = list
                )
            ) {
                // Success is handled the same way as on the message path.
                if (true == it) {
                    fragment.hideAttachmentPanel()
                    fragment.getFragment(R.id.fragment)?.apply {
                        when(this) {
                            is QnaAnswerChatFragment -> onRefresh()
                            is QnaAnswerChatCompleteFragment -> onRefresh()
                        }
                    }
                }
            }
        }
    }
}

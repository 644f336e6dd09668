/*
 * Routes clicks from the chat list adapter to actions on one QnaChatModel row. It can open the
 * profile, detail, 15s or text-answer screens, toggle the message like through the fragment's
 * viewModel, or show the attached image. Every branch reads state from the fragment passed in.
 * Branches that open a screen return null when the fragment has no activity.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.fifteen_qna.text_answer.ui.newIntentForShowTextAnswerActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

/**
 * QnaAnswerChatCompleteFragment.chatAdapter 의 클릭 이벤트 처리를 담당하는 클래스
 */
class ChatItemClickHandler2(val fragment: QnaAnswerChatCompleteFragment) : Function2<Int, QnaChatModel, Unit?> {

    /**
     * QnaAnswerChatCompleteFragment.chatAdapter 의 클릭 이벤트 처리
     *
     * @param id 선택된 View 의 id.
     * @param d QnaChatModel
     * @return 화면을 열 Activity 나 Intent 가 없으면 null
     */
    override fun invoke(id: Int, d: QnaChatModel) : Unit? {
        // Ids without a branch fall through and return Unit, just like handled clicks.
        when (id) {
            R.id.layout_user_avatar -> {
                fragment.activity?.let {
                    it.startActivity(it.newIntentForProfileActivity(d.userId))
                } ?: return null
            }
            R.id.iv_chat_receive_message_like,
            R.id.iv_chat_send_message_like -> {
                // A null isMessageLike counts as not liked, so the click takes the save path.
                if (true == d.isMessageLike) {
                    // 좋아요 해제 처리
                    fragment.viewModel.deleteBoardLike(d.boardId, MessageLikeDecrementAction(this@ChatItemClickHandler2, d))
                } else {
                    // 좋아요 선택 처리
                    fragment.viewModel.saveBoardLike(d.boardId) {
                        if (it) {
                            // The row is redrawn only after the callback reports success: a count
                            // of 4 becomes 5, and a null count stays null.
                            fragment.chatAdapter.updateData(d.copy(isMessageLike = true, messageLikeCount = d.messageLikeCount?.plus(1L)))
                        }
                    }
                }
            }
            R.id.layout_chat_receive_message_bottom,
            R.id.layout_chat_send_message_bottom -> {
                fragment.activity?.let { activity ->
                    val answerType: QnaAnswerChatDetailActivity.ChatType = when (d.chatMessage) {
                        is ChatMessage.Image2, is ChatMessage.Video2 -> {
                            // Image2 and Video2 messages open as VideoAnswer when they have a 15s
                            // image path or a non-empty gradient start color, and as TextAnswer
                            // otherwise. Every other message type opens as Question.
                            if (d.imagePath15s.isNullOrEmpty().not()) {
                                // 15s 동영상 답변
                                QnaAnswerChatDetailActivity.ChatType.VideoAnswer
                            } else if (d.answerTextGradient?.start_color.isNullOrEmpty().not()) {
                                QnaAnswerChatDetailActivity.ChatType.VideoAnswer
                            } else {
                                QnaAnswerChatDetailActivity.ChatType.TextAnswer
                            }
                        }
                        else -> QnaAnswerChatDetailActivity.ChatType.Question
                    }
                    // The value depends only on imagePath15s, not on the chat type: feature when
                    // imagePath15s is non-empty, otherwise message, with null becoming an empty
                    // string.
                    val value = when(d.imagePath15s.isNullOrEmpty().not()) {
                        true -> d.feature ?: ""
                        false -> d.message ?: ""
                    }
                    activity.startActivity(newIntentForQnaAnswerChatDetailActivity(activity, answerType, value))
                } ?: return null
            }
            R.id.layout_chat_receive_15s,
            R.id.layout_chat_send_15s -> {
                // When no intent comes back, the inner let yields null, so the outer elvis returns
                // null here too, just as it does for a missing activity.
                fragment.activity?.let { activity ->
                    activity.newIntentForLandeMexActivity(d.boardId)?.let {
                        fragment.startActivity(it)
                    }
                } ?: return null
            }
            R.id.layout_chat_receive_text,
            R.id.layout_chat_send_text -> {
                fragment.activity?.let { activity ->
                    newIntentForShowTextAnswerActivity(activity, d.boardId)?.let {
                        fragment.startActivity(it)
                    }
                } ?: return null
            }
            // A row without imagePath does nothing and still returns Unit.
            R.id.layout_chat_attachment_image -> {
                d.imagePath?.let {
                    fragment.showImageViewer(it)
                }
            }
        }
        return Unit
    }
}

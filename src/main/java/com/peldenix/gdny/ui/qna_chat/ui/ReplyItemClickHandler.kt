/*
 * Routes clicks from the reply list adapter to one of three actions: opening the author's profile,
 * toggling the reply's like through the fragment's viewModel, or showing its attached image.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import app.qna.reply.model.QnaReplyModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

/**
 * QnaAnswerChatCompleteFragment.replyAdapter 의 클릭 이벤트 처리를 담당하는 클래스
 */
class ReplyItemClickHandler(val fragment: QnaAnswerChatCompleteFragment) : Function2<Int, QnaReplyModel, Unit?> {

    /**
     * QnaAnswerChatCompleteFragment.replyAdapter 의 클릭 이벤트 처리
     *
     * @param id 선택된 View 의 id.
     * @param d QnaReplyModel
     * @return 프로필 화면을 열 Activity 가 없으면 null
     */
    override fun invoke(id: Int, d: QnaReplyModel) : Unit? {
        when (id) {
            R.id.tv_chat_reply_user_avatar -> {
                fragment.activity?.let {
                    it.startActivity(it.newIntentForProfileActivity(d.userId))
                } ?: return null
            }
            R.id.iv_chat_reply_message_like -> {
                // A null isLike counts as not liked. The reply's own id is passed as the board id
                // to both like calls.
                if (true == d.isLike) {
                    fragment.viewModel.deleteBoardLike(d.id) {
                        if (it) {
                            // The row is redrawn only on success: a likeCount of 3 becomes 2, and
                            // a null count stays null.
                            fragment.replyAdapter.updateData(d.copy(isLike = false, likeCount = d.likeCount?.minus(1L)))
                        }
                    }
                } else {
                    fragment.viewModel.saveBoardLike(d.id) {
                        if (it) {
                            fragment.replyAdapter.updateData(d.copy(isLike = true, likeCount = d.likeCount?.plus(1L)))
                        }
                    }
                }
            }
            R.id.layout_chat_attachment_image -> {
                d.imagePath?.let {
                    fragment.showImageViewer(it)
                }
            }
        }
        // Unknown ids and handled clicks both return Unit. Null is returned only when no activity
        // exists to open the profile.
        return Unit
    }
}

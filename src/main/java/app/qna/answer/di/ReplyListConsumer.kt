/*
 * Stores the reply count and the page count, which defaults to 1, and posts the replies mapped for
 * the stored lounge user.
 */
package app.qna.answer.di

import app.qna.reply.model.QnaReplyModel
import com.peldenix.gdny.repository.qna.model.GetReplyInRoomResponse
import io.reactivex.functions.Consumer

class ReplyListConsumer(val viewModel : QnaRoomViewModel) : Consumer<GetReplyInRoomResponse> {
    override fun accept(response: GetReplyInRoomResponse) {
        viewModel.replyCount = response.meta.total_count
        viewModel.replyTotalPage = response.meta.total_page ?: 1
        viewModel._replyList.postValue(response.result.map {
            // answerUserId must already be set, as QuestionAndRoomConsumer2 does, or the non-null
            // assertion throws.
            QnaReplyModel.mapper(it.boards, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.answerUserId!!)
        })
    }
}

/*
 * Stores the room's page count, which defaults to 1 when absent, and posts the messages mapped to
 * chat models for the stored lounge user.
 */
package app.qna.answer.di

import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import io.reactivex.functions.Consumer

class ChatRoomListConsumer(val viewModel : QnaRoomViewModel) : Consumer<GetChatInRoomResponse> {
    override fun accept(response: GetChatInRoomResponse) {
        viewModel.totalPage = response.meta.total_page ?: 1
        viewModel._chatList.postValue(response.result.map {
            // A missing question user id or answer user id is passed as 1.
            QnaChatModel.mapper(it, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId ?: 1, viewModel.answerUserId ?: 1, ChatMessage.Video2(), viewModel.isAnonymousQuestion)
        })
    }
}

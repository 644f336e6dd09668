/*
 * Refetches the question and room only when the fetched page is the last one. Page 3 of total_page
 * 3 triggers it, while page 2 of 3 or an unknown total does not.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import io.reactivex.functions.Consumer

class LastPageConsumer(val viewModel : QnaRoomViewModel, val page : Long, val questionUserId: Long?, val answerUserId: Long?) : Consumer<GetChatInRoomResponse> {
    override fun accept(response: GetChatInRoomResponse) {
        val totalPage = response.meta.total_page
        if (totalPage != null && page == totalPage) {
            viewModel.fetchQuestionAndRoom(questionUserId, answerUserId)
        }
    }
}

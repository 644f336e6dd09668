/*
 * Copies a question-and-room response into the view model's room state. onResult(true) fires only
 * after every field is set, including answerUserId, which ReplyListConsumer relies on.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import io.reactivex.functions.Consumer

class QuestionAndRoomConsumer2(val viewModel: QnaRoomViewModel, val onResult: (result: Boolean) -> Unit) : Consumer<GetQuestionAndRoomResponse> {
    override fun accept(response: GetQuestionAndRoomResponse) {
        // A status of 0 means an idle room, and any other value means an active one.
        viewModel.chatStatus = when (response.result.status) {
            0L -> QnaRoomViewModel.ChatStatus.IdleChatStatus()
            else -> QnaRoomViewModel.ChatStatus.ActiveChatStatus()
        }

        val question = response.result.question
        val userId = question.user_id
        val loungeId = viewModel.localRepository.getLong("lounge_user_idx_")

        // The viewer owns the chat as questioner when the question's user_id equals the stored
        // lounge user id, and as answerer otherwise.
        viewModel.chatOwner = when (userId == loungeId) {
            true -> QnaRoomViewModel.ChatOwner.QuestionerOwner()
            else -> QnaRoomViewModel.ChatOwner.AnswererOwner()
        }

        // Null when the question has no qna_detail.
        viewModel.isAnonymousQuestion = question.qna_detail?.is_anonymous
        viewModel.questionUserId = question.user_id
        viewModel.questionNickName = question.nickname

        val boards = response.result.board
        viewModel.answerUserId = boards.user_id
        viewModel.answerNickName = boards.nickname

        onResult(true)
    }
}

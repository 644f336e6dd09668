/*
 * Turns a question-and-room response into two chat items, one for the question and one for the
 * answer board, and posts them to the view model's _questionList. It also copies anonymity and the
 * answerer id into the view model. The question is mapped before answerUserId is updated, so it
 * uses the previous value or the fallback 1. Here the board item ends up first, because the list
 * is reversed before posting.
 */
package app.qna.answer.di

import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import io.reactivex.functions.Consumer

internal class QuestionAndRoomConsumer(private val viewModel: QnaRoomViewModel) : Consumer<GetQuestionAndRoomResponse> {
    override fun accept(response: GetQuestionAndRoomResponse) {
        val result = response.result
        val items:MutableList<QnaChatModel> = ArrayList()
        val question = result.question
        viewModel.isAnonymousQuestion = question.qna_detail?.is_anonymous
        items.add(QnaChatModel.mapper(question, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId?:1L, viewModel.answerUserId?:1L, ChatMessage.Text(), viewModel.isAnonymousQuestion))
        val board = result.board
        // This is set after the question is mapped, so only the board item sees the new answerer
        // id; questionUserId is not set here.
        viewModel.answerUserId = board.user_id
        items.add(QnaChatModel.mapper(board, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId?:1L, viewModel.answerUserId?:1L, ChatMessage.Image2(), viewModel.isAnonymousQuestion))
        viewModel._questionList.postValue(items.reversed())
    }
}

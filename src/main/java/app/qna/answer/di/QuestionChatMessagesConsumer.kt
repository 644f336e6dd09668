/*
 * Builds the full conversation from the [question-and-room, chat] list produced by
 * fetchQuestionChatMessage, and posts it to _chatResultList. The question's owner id and anonymity
 * are stored first, so every item that follows maps against them. The answerer id is set after the
 * question item is built. The question, board and chat messages are posted in that order, without
 * the reversal the other chat paths apply.
 */
package app.qna.answer.di

import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import io.reactivex.functions.Consumer

internal class QuestionChatMessagesConsumer(private val viewModel: QnaRoomViewModel) : Consumer<List<Response>> {
    override fun accept(results: List<Response>) {
        val items: MutableList<QnaChatModel> = ArrayList()
        // This relies on concatArrayEager's ordering; a list in another order or shorter than two
        // would throw ClassCastException or IndexOutOfBoundsException.
        val questionAndRoomResponse = results[0] as GetQuestionAndRoomResponse
        val room = results[1] as GetChatInRoomResponse

        val question = questionAndRoomResponse.result.question
        // Set before mapping, so the question item and all chat items compare against the fresh
        // questioner id.
        viewModel.questionUserId = question.user_id
        viewModel.isAnonymousQuestion = question.qna_detail?.is_anonymous
        items.add(QnaChatModel.mapper(question, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId?:1L, viewModel.answerUserId?:1L, ChatMessage.Text(), viewModel.isAnonymousQuestion))

        val board = questionAndRoomResponse.result.board
        // The question item above was already mapped with the previous answerer id or the fallback
        // 1; the board and chat items use this new value.
        viewModel.answerUserId = board.user_id
        items.add(QnaChatModel.mapper(board, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId?:1L, viewModel.answerUserId?:1L, ChatMessage.Image2(), viewModel.isAnonymousQuestion))

        items.addAll(room.result.map {
            QnaChatModel.mapper(it, viewModel.localRepository.getLong("lounge_user_idx_"), viewModel.questionUserId?:1L, viewModel.answerUserId?:1L, ChatMessage.Video2(), viewModel.isAnonymousQuestion)
        })

        // Unlike _questionList and _chatList, this list is not reversed.
        viewModel._chatResultList.postValue(items)
    }
}

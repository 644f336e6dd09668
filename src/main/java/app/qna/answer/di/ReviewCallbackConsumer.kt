/*
 * Hands the response's review list to the callback unchanged, without storing it in any view
 * model.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.ReviewResult
import com.peldenix.gdny.repository.qna.model.RoomReviewResponse
import io.reactivex.functions.Consumer

class ReviewCallbackConsumer(val callback: (reviewParticipantList : List<ReviewResult>) -> Unit) : Consumer<RoomReviewResponse> {
    override fun accept(response: RoomReviewResponse) {
        callback(response.result)
    }
}

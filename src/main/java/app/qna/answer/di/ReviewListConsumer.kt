/*
 * Posts the response's review results unchanged to the view model's _review holder with postValue.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.RoomReviewResponse
import io.reactivex.functions.Consumer

class ReviewListConsumer(val viewModel : QnaRoomViewModel) : Consumer<RoomReviewResponse> {
    override fun accept(response: RoomReviewResponse) {
        viewModel._review.postValue(response.result)
    }
}

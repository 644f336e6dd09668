package app.tutor.classdetail

import com.peldenix.gdny.repository.tutor.domain.TutorReviewListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.text.DecimalFormat

/**
 * 리뷰 목록 로딩 후 수행할 동작.
 */
internal class ReviewsSuccess(val viewModel: ReviewViewModel) : Consumer<TutorReviewListResponse> {
    override fun accept(reviews: TutorReviewListResponse) {
        Timber.d("fetchReviews $reviews")
        viewModel._empty.postValue(reviews.reviews.isNullOrEmpty())
        // rating_avg is halved before formatting, e.g. 9 becomes "4.5"; a null average is posted
        // as null.
        viewModel._avgScore.postValue(reviews.meta.rating_avg?.let { DecimalFormat("0.0").format(it.toFloat() / 2.0) })
        // A null total_count is shown as the text "null".
        viewModel._count.postValue("총${reviews.meta.total_count}개의 리뷰")
        // When reviews is null the previous list is kept, although empty is posted as true.
        reviews.reviews?.let {
            viewModel._reviews.postValue(it)
        }
    }
}

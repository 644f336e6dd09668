package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 리뷰 목록 로딩 오류 시 수행할 동작.
 *
 * 1. 오류를 로그로 남긴다.
 * 2. 빈 화면을 표시한다.
 */
internal class ReviewsError(val viewModel: ReviewViewModel) : Consumer<Throwable> {
    /**
     * Only the empty flag is reset; avgScore, count and reviews keep their last values.
     */
    override fun accept(t: Throwable) {
        Timber.e("error fetchReviews $t")
        viewModel._empty.postValue(true)
    }
}

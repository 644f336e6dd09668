/*
 * Logs a failed like request and puts back the count that addLikeCount read before raising it.
 */
package app.board.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LikeErrorConsumer(
        private val viewModel: BoardDetailViewModel,
        private val likeCount: Long
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        viewModel.likeCountLiveData.value = likeCount
    }
}

/*
 * Logs a Q&A list failure, then calls getMyLive so the chain goes on as it would after a success.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 최신 QNA 에러처리
 */
internal class QnaListErrorConsumer(private val viewModel: LibraryViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
        viewModel.getMyLive()
    }
}

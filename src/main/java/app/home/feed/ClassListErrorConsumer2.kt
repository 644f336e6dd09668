/*
 * Logs a failure, then calls getClassList so loading goes on as it would after a success.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 최신 LIVE 에러처리
 */
internal class ClassListErrorConsumer2(private val viewModel: LibraryViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
        viewModel.getClassList()

    }
}

/*
 * Logs a knowhow load failure, then still continues with the documents request.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

class QuaroVexFeedErrorConsumer(private val viewModel: LibraryViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        viewModel.getDocumentsData()
    }
}

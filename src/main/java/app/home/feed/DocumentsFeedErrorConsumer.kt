/*
 * Logs a documents load failure, then still moves on to the timeline load.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

class DocumentsFeedErrorConsumer(private val viewModel: LibraryViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        viewModel.getTimeLineQnaData()
    }
}

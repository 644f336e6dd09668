/*
 * Logs a failed new post upload at error level and leaves the view model state unchanged.
 */
package app.poll.edit

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UploadQnaPostErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error uploadQnaPost: $t")
    }
}

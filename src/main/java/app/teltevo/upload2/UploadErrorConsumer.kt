/*
 * Logs upload failures at error level; nothing is posted, so registeredQuestion keeps its value.
 */
package app.teltevo.upload2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UploadErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error uploadTelteVo $e")
    }
}

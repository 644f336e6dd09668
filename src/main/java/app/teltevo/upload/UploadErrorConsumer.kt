/*
 * Stateless, so one shared object logs every upload failure with the throwable's text.
 */
package app.teltevo.upload

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UploadErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error telteVoChatImageUpload " + e)
    }
}

/*
 * Video upload error handler that only prints the stack trace.
 */
package app.chat.room

import io.reactivex.functions.Consumer

internal object VideoUploadErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

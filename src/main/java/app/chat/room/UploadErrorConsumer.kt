/*
 * Upload error handler that prints the stack trace and notifies nothing else.
 */
package app.chat.room

import io.reactivex.functions.Consumer

internal object UploadErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

/*
 * Error handler that prints the throwable's stack trace.
 */
package app.ui.vod.viewmodel

import io.reactivex.functions.Consumer

internal object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

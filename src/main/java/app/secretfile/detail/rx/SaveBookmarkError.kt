/*
 * Logs a failed bookmark save request through Timber, skipping null errors.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object SaveBookmarkError : Consumer<Throwable> {
    override fun accept(e: Throwable?) { e?.let { Timber.e(it) } }
}

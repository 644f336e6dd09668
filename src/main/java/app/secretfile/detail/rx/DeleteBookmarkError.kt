/*
 * Logs any failure from the bookmark delete request through Timber, skipping null errors.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteBookmarkError : Consumer<Throwable> {
    override fun accept(e: Throwable?) { e?.let { Timber.e(it) } }
}

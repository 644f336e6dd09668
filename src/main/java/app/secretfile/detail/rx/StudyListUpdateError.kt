/*
 * Logs a failed study list request through Timber, skipping null errors.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object StudyListUpdateError : Consumer<Throwable> {
    override fun accept(e: Throwable?) { e?.let { Timber.e(it) } }
}

/*
 * Logs a PDF billing log failure; it arrives here only after the view model's retries are used up.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object PdfLogError : Consumer<Throwable> {
    override fun accept(e: Throwable?) { e?.let { Timber.e(it) } }
}

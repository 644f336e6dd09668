/*
 * Logs any failure of the board fetch request through Timber, skipping null errors.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object SecretFileUpdateError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        e?.let { Timber.e(it) }
    }
}

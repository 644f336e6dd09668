/*
 * Logs a failed previous-page load with Timber; the paging callback is not called.
 */
package app.teltevo.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object BeforeErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {

        Timber.e(t)
    }
}

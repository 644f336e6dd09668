/*
 * Logs every Throwable it receives through Timber at error level.
 */
package expert.meet.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumerG : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}

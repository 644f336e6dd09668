/*
 * Logs any open-categories error at error level through Timber, and nothing else.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object OpenCategoriesErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}

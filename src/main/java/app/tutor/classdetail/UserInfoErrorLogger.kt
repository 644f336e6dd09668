/*
 * Logs a failed host profile request at error level without touching view state.
 */
package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UserInfoErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error getUserInfo: $throwable")
    }
}

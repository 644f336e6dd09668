/*
 * Logs a failed write-permission check and posts false to the review view model's write flag.
 */
package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthorityWriteError(val viewModel: ReviewViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error fetchAuthorityToWrite $t")
        viewModel._authorizedToWrite.postValue(false)
    }
}

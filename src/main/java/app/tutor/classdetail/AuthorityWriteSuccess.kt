/*
 * Logs the write-permission response and posts true to the review view model's write flag,
 * whatever the response contains.
 */
package app.tutor.classdetail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthorityWriteSuccess(val viewModel: ReviewViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("fetchAuthorityToWrite $response")
        viewModel._authorizedToWrite.postValue(true)
    }
}

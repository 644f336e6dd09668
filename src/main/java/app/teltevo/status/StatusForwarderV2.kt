/*
 * Same forwarding for the V2 status query: logs the response and posts it to the same response
 * LiveData the first query feeds.
 */
package app.teltevo.status

import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StatusForwarderV2 (
        private val viewModel: TelteVoStatusViewModel
) : Consumer<TelteVoStatusResponse> {
    override fun accept(v : TelteVoStatusResponse) {
        Timber.d("getPhoQnaStatus $v")
        viewModel._telteVoStatusResponse.postValue(v)
    }
}

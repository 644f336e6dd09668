/*
 * Logs each status response and posts it to the view model's response LiveData; postValue allows
 * the call from a non-main thread.
 */
package app.teltevo.status

import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StatusForwarder (
        private val viewModel: TelteVoStatusViewModel
) : Consumer<TelteVoStatusResponse> {
    override fun accept(v : TelteVoStatusResponse) {
        Timber.d("getPhoQnaStatus $v")
        viewModel._telteVoStatusResponse.postValue(v)
    }
}

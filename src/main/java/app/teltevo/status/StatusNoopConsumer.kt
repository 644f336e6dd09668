package app.teltevo.status

import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import io.reactivex.functions.Consumer

/**
 * Does nothing, because the response is already forwarded by doOnNext in queryTelteVoStatus.
 */
internal object StatusNoopConsumer : Consumer<TelteVoStatusResponse> {
    override fun accept(v : TelteVoStatusResponse) {
    }
}

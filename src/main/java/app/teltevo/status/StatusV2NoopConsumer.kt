package app.teltevo.status

import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import io.reactivex.functions.Consumer

/**
 * Does nothing, because doOnNext in queryTelteVoStatusV2 already forwards the response.
 */
internal object StatusV2NoopConsumer : Consumer<TelteVoStatusResponse> {
    override fun accept(v : TelteVoStatusResponse) {
    }
}

/*
 * A no-op AlteRioListResponse consumer; TelteVoViewModel passes it to doOnNext, so responses flow
 * on untouched.
 */
package com.peldenix.gdny.mypage.qna

import io.reactivex.functions.Consumer
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse

internal object EmptyResponseConsumer : Consumer<AlteRioListResponse> {
    override fun accept(t: AlteRioListResponse) {
    }
}

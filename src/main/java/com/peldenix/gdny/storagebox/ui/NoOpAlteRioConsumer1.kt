package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import io.reactivex.functions.Consumer

/**
 * Discards the emitted AlteRio; the caller acts only on completion.
 */
internal object NoOpAlteRioConsumer1 : Consumer<AlteRio> {
    override fun accept(t: AlteRio?) {
    }
}

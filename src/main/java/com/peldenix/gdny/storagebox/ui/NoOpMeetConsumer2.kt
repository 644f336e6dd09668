/*
 * Discards every emitted Meet without reading it, including null values.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.meet.domain.Meet
import io.reactivex.functions.Consumer

internal object NoOpMeetConsumer2 : Consumer<Meet> {
    override fun accept(t: Meet?) {}
}

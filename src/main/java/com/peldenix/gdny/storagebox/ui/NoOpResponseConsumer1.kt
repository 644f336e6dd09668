/*
 * Accepts each emitted Response and discards it, doing no work at all.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object NoOpResponseConsumer1 : Consumer<Response> {
    override fun accept(t: Response?) {
    }
}

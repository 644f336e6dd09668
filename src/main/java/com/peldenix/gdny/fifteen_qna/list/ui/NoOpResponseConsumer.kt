/*
 * Rx consumer that takes a response and ignores it.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object NoOpResponseConsumer : Consumer<Response> {
    override fun accept(t: Response) {} // no-op
}

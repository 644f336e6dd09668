/*
 * Consumer that discards every response it receives.
 */
package com.peldenix.gdny.chat.voice.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object ResponseIgnoringConsumer : Consumer<Response> {
    override fun accept(result: Response) {}
}

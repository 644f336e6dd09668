/*
 * Runs the given callback once for each Response received, ignoring the response's content.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class ResponseCallbackConsumer(private val callback: () -> Unit) : Consumer<Response> {
    override fun accept(response: Response) {
        callback()
    }
}

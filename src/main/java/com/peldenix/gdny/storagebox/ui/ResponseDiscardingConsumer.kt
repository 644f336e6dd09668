/*
 * A Consumer for Response emissions that drops each value without any action.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object ResponseDiscardingConsumer: Consumer<Response> {
    override fun accept(t: Response) { }
}

/*
 * Accepts Response values from an RxJava stream and does nothing with them.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object ResponseIgnoringConsumer: Consumer<Response> {
    override fun accept(response: Response) { }
}

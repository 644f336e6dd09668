/*
 * Logs a successful open-login response at debug level and takes no other action.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object OpenLoginConsumer : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("openLogin ${response}")
    }
}

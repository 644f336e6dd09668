/*
 * Logs a failed Meet list request with Timber, then calls the result block with a null list and
 * null metadata.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.model.Meet

import io.reactivex.functions.Consumer

import timber.log.Timber

class ErrorCallbackConsumer(private val block: (List<Meet>?, Meta?) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        block(null, null)
    }
}

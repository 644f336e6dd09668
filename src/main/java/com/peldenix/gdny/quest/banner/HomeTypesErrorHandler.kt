/*
 * Logs home-type request errors through Timber and leaves the owner's item list and pending queue
 * unchanged.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HomeTypesErrorHandler : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

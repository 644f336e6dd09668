/*
 * Logs picks feed errors through Timber and does nothing else, so no next home type is dispatched
 * from here.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PicksFeedErrorHandler : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

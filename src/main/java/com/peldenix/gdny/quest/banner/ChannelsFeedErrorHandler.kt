/*
 * Logs channels feed errors through Timber; unlike the completion action, it does not move on to
 * the next home type.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChannelsFeedErrorHandler : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

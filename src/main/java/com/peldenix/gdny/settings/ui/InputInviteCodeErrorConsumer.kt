/*
 * Logs any error from the invite-code submission through Timber and does nothing else.
 */
package com.peldenix.gdny.settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object InputInviteCodeErrorConsumer : Consumer<Throwable>{
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}

/*
 * Rx error consumer for the user result accept request that only logs the throwable and changes no
 * state.
 */
package com.peldenix.gdny.quest.result.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object UserResultAcceptErrorHandler : Consumer<Throwable> {

    override fun accept(result: Throwable) {
        Timber.d("error getUserQuestResultAcceptInfo $result")

    }
}

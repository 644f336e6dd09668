package com.peldenix.gdny.welcome.onboarding.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the lists stay empty and the save button stays disabled.
 */
object InterestGroupsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

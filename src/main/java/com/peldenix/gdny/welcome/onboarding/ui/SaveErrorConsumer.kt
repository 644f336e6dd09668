package com.peldenix.gdny.welcome.onboarding.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Consumer for save interests error
 */
object SaveErrorConsumer : Consumer<Throwable> {
    /**
     * Only logs the error. The screen stays as it is and the user can tap save again.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

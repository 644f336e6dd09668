/*
 * Logs any error from the submission stream through Timber at error level.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger2: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}

/*
 * Logs any error passed to it through Timber at error level.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}

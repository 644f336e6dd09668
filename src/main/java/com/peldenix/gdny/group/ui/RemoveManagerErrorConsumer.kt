package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs the failure; the list is not reloaded.
 */
internal object RemoveManagerErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        Timber.e("removeManager $t")
    }
}

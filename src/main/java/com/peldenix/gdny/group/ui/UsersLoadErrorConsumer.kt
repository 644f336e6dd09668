/*
 * Logs a failed user-list load with its stack trace; the lists on screen stay as they were.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UsersLoadErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        Timber.e("getUsersByChannelId $t")
    }
}

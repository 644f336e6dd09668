/*
 * Error handler for the follow request; it only logs the error with its label.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FollowErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("follow Error : $error")
    }
}

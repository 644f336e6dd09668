/*
 * Error handler for the user list request; it only logs the error with its label.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FollowingListErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("loadFollowing Error : $error")
    }
}

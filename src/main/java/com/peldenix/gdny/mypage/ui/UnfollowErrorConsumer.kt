/*
 * Logs an unfollow failure through Timber; the error is not handled any further.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UnfollowErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("unfollow Error : $e")
    }
}

/*
 * Logs errors from the follow request through Timber at error level.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FollowErrorConsumer
    : Consumer<Throwable> {
    override fun accept(error: Throwable) { Timber.e(error) }
}

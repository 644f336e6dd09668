package com.peldenix.gdny.home.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Unfollow failures are logged only, and the row is not updated.
 */
internal object BookmarkDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("deleteUserBookmark Error : " + e)
    }
}

package com.peldenix.gdny.quest.bookmark

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs any error from QuestBookmarkViewModel's delete-bookmark request through Timber and does
 * nothing else.
 */
object RemoveBookmarkErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}

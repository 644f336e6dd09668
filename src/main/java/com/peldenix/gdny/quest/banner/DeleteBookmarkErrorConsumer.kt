/*
 * When a bookmark deletion fails, logs the error and calls completion with true, leaving the
 * channel's flag untouched.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class DeleteBookmarkErrorConsumer(
    private val completion: (Boolean) -> Unit
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        completion.invoke(true)
    }
}

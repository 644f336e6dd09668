/*
 * Error handler for the board fetch; it only logs the throwable.
 */
package com.peldenix.gdny.post.md.normal

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error getBoard " + e)
    }
}

/*
 * Logs errors from the tag selection dialog flow through Timber, with no other recovery.
 */
package com.peldenix.gdny.post.md.normal

import io.reactivex.functions.Consumer
import timber.log.Timber

object TagDialogErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e("PostActivity: Error select tag dialog $e")
    }
}

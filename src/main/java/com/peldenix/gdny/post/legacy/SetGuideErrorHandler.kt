/*
 * RxJava error consumer that only logs the setGuide failure through Timber.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SetGuideErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error setGuide $e")
    }
}

/*
 * RxJava error consumer that discards every error it receives.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer

internal object SilentErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // errors are ignored
    }

}

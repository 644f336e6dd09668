/*
 * An error consumer that discards every throwable, null included, without logging it.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer

object EmptyThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}

package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Catch-all error consumer that passes the throwable itself to b_2.
 */
object ThrowableLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e(e)
    }
}

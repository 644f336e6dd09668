package com.peldenix.gdny.post.rawtext

/**
 * Logs only; the error is not shown to the user.
 */
internal object ErrorLogConsumer : f.a.d.g<Throwable> {
    override fun accept(t: Throwable) {
        m.a.b.e(t)
    }
}

package app.chat.room

import f.a.d.g_2

/**
 * Shared stateless consumer that only prints the error; nothing is reported to the caller.
 */
object ErrorLogConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

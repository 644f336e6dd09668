package app.tutor.classdetail

import f.a.d.g
import m.a.b

/**
 * Logs a failed class detail request; it does not post any state.
 */
internal object ClassDetailErrorLogger : g<Throwable> {
    override fun accept(it: Throwable) {
        b.e("error getClassDetail: $it")
    }
}

package app.tutor.classdetail

import f.a.d.g
import m.a.b

/**
 * Logs a failed bookmark request; the bookmark state stays as it was.
 */
internal object BookmarkErrorLogger : g<Throwable> {
    override fun accept(it: Throwable) {
        b.e("error bookmark: $it")
    }
}

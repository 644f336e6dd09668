package app.tutor.classdetail

import f.a.d.g
import m.a.b

/**
 * Logs a failed bookmark cancel; the bookmark state stays as it was.
 */
internal object CancelBookmarkErrorLogger : g<Throwable> {
    override fun accept(it: Throwable) {
        b.e("error cancelBookmark: $it")
    }
}

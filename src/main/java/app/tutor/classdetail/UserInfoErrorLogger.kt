package app.tutor.classdetail

import f.a.d.g
import m.a.b

/**
 * Logs a failed user info request without changing any state.
 */
internal object UserInfoErrorLogger : g<Throwable> {
    override fun accept(it: Throwable) {
        b.e("error getUserInfo: $it")
    }
}

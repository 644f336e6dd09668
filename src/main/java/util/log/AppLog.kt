package util.log

import timber.log.Timber

/**
 * The app's own logger, a thin front over Timber: a message goes wherever the planted trees send
 * it, and nowhere when none is planted. Messages take printf-style arguments as Timber does.
 */
object AppLog {

    /**
     * For the callers that write AppLog.Logger2.d(...).
     */
    val Logger2: AppLog
        get() = this

    fun d(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.d(t, message, *args)
    }

    fun i(message: String?, vararg args: Any?) {
        Timber.i(message, *args)
    }

    fun e(message: String?, vararg args: Any?) {
        Timber.e(message, *args)
    }

    fun e(t: Throwable?) {
        Timber.e(t)
    }
}

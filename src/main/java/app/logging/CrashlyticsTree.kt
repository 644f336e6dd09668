/*
 * Timber tree that sends warnings and more severe entries to Crashlytics, first writing priority,
 * tag and message as custom keys so a crash report carries the latest values.
 */
package app.logging

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    private val priorityKey = "priority"
    private val tagKey = "tag"
    private val messageKey = "message"

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Lower priorities stop here.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        Crashlytics.setInt(priorityKey, priority)
        Crashlytics.setString(tagKey, tag)
        Crashlytics.setString(messageKey, message)

        Crashlytics.log(priority, tag, message)
    }
}

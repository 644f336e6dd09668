/*
 * Sends the user back to MainActivity whenever a value arrives, whether it is true or false.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.peldenix.gdny.main.ui.MainActivity

internal class MainNavigationObserver(private val activity: NewSettingsActivity): Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        Intent(activity, MainActivity::class.java).run {
            // CLEAR_TOP removes any activities above an existing MainActivity in the task. This
            // screen then finishes itself.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(this)
            activity.finish()
        }
    }
}

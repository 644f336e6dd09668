/*
 * Watches the fragment's save state and, once it turns true, shows a confirmation dialog whose OK
 * button finishes the hosting activity; null or false values are only logged.
 */
package com.peldenix.gdny.notifications.setting.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.peldenix.talvaren.R

import timber.log.Timber

internal class SaveStateObserver(private val fragment: SettingFragment) : Observer<Boolean> {
    override fun onChanged(saved: Boolean?) {
        Timber.d("updateNotificationSettings saveState $saved")
        if (saved == true) {
            // activity is null once the fragment is detached, and then no dialog is shown; the
            // dialog is built on the activity, so OK finishes that activity.
            fragment.activity?.let { activity ->
                AlertDialog.Builder(activity)
                        .setMessage(fragment.getString(R.string.alarm_settings_saved))
                        .setPositiveButton(R.string.msg_ok, FinishClickListener(activity))
                        .create()
                        .show()
            }
        }
    }
}

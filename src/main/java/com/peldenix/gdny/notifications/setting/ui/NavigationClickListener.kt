/*
 * Sends the toolbar back arrow through SettingActivity's back handling, so any override there also
 * runs.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.View

internal class NavigationClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

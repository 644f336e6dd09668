/*
 * Click handler that sends every click straight to the activity's back handling.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.View

class BackClickListener(val activity : SettingTimeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

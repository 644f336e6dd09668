/*
 * Click handler that asks the activity's SettingTimeFragment to save; if that fragment is missing
 * or another type, nothing happens.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.View
import com.peldenix.gdny.util.extensions.getFragment

class SaveClickListener2 (val activity : SettingTimeActivity)  : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = activity.getFragment("SettingTimeFragment")
        if (fragment != null && fragment is SettingTimeFragment) {
            fragment.timeSave()
        }
    }
}

/*
 * Decides the result of leaving the group settings screen by comparing the activity's stored
 * setting values with the switches on screen. The first changed setting found closes with
 * RESULT_OK. With no change, the activity's needsRefresh flag chooses between RESULT_OK and
 * RESULT_CANCELED.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.peldenix.talvaren.R

internal class GroupSettingSaveClickListener(private val activity: GroupSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.allowNotification != activity.findViewById<SwitchCompat>(R.id.switch_allow_notification).isChecked) {
            activity.closeView(Activity.RESULT_OK, null)
            return
        }

        // Entrance and post-open are compared only while their rows are visible, so a hidden
        // switch never counts as a change.
        if (activity.findViewById<RelativeLayout>(R.id.layout_do_not_allow_entrance).visibility == View.VISIBLE) {
            // the switch is inverted, so equal values mean the setting was changed
            if (activity.allowEntrance == activity.findViewById<SwitchCompat>(R.id.switch_do_not_allow_entrance).isChecked) {
                activity.closeView(Activity.RESULT_OK, null)
                return
            }
        }

        if (activity.findViewById<RelativeLayout>(R.id.layout_post_open).visibility == View.VISIBLE) {
            if (activity.postOpen != activity.findViewById<SwitchCompat>(R.id.switch_post_open).isChecked) {
                activity.closeView(Activity.RESULT_OK, null)
                return
            }
        }

        // needsRefresh is checked last, so it decides the result only when no visible switch
        // differs.
        if (activity.needsRefresh) {
            activity.closeView(Activity.RESULT_OK, null)
        } else {
            activity.closeView(Activity.RESULT_CANCELED, null)
        }
    }
}

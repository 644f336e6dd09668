/*
 * Function object that builds the time fragment from the activity's intent, copying its start and
 * finish extras into the fragment's arguments.
 */
package com.peldenix.gdny.notifications.setting.ui

import androidx.fragment.app.Fragment

class SettingTimeFragmentProvider(private val activity: SettingTimeActivity) : () -> Fragment {
    override fun invoke(): Fragment {
        val startTime = activity.intent.getStringExtra(INTENT_START_TIME)
        val finishTime = activity.intent.getStringExtra(INTENT_FINISH_TIME)
        return newSettingTimeFragment(startTime = startTime, finishTime = finishTime)
    }
}

/*
 * Builds a SettingTimeFragment whose arguments carry the start and finish strings, empty by
 * default. The two keys are shared by intents, fragment arguments, saved state and the returned
 * result.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newSettingTimeFragment(startTime: String = "", finishTime: String = ""): Fragment {
    val fragment = SettingTimeFragment()
    val bundle = Bundle()
    bundle.putString(INTENT_START_TIME, startTime)
    bundle.putString(INTENT_FINISH_TIME, finishTime)
    fragment.arguments = bundle
    return fragment
}
const val INTENT_START_TIME = "intent_start_time"
const val INTENT_FINISH_TIME = "intent_finish_time"

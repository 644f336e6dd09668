/*
 * Builds the intent that opens SettingTimeActivity with the given start and finish strings as
 * extras.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForSettingTimeActivity(startTime: String, finishTime: String): Intent =
        Intent(this, SettingTimeActivity::class.java).apply {
            putExtra(INTENT_START_TIME, startTime)
            putExtra(INTENT_FINISH_TIME, finishTime)
        }

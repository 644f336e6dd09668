/*
 * Builds the Intent for TutorSettingActivity, storing classId under EXTRA_CLASS_ID, the key its
 * readIntentExtras looks up.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForTutorSettingActivity(classId: Long?) : Intent =
    Intent(this, TutorSettingActivity::class.java).apply {
        putExtra("EXTRA_CLASS_ID", classId)
    }

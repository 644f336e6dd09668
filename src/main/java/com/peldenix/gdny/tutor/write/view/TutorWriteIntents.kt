/*
 * Defines the extra keys for the area picker and builds intents that open
 * TutorWriteSelectAreaActivity with either a current selection or a selection limit; each builder
 * sets only one of these.
 */
package com.peldenix.gdny.tutor.write.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val SELECTED_AREA = "selected_area"

const val SELECTED_LIMIT = "limit"

const val REQUEST_CODE_FOR_SELECT_AREA: Int = 90

fun FragmentActivity.newIntentForTutorWriteSelectAreaActivity(selectedArea: String?): Intent =
    Intent(this, TutorWriteSelectAreaActivity::class.java).apply {
        putExtra(SELECTED_AREA, selectedArea)
    }

fun FragmentActivity.newIntentForTutorWriteSelectAreaLimitActivity(limit: Int): Intent =
    Intent(this, TutorWriteSelectAreaActivity::class.java).apply {
        putExtra(SELECTED_LIMIT, limit)
    }

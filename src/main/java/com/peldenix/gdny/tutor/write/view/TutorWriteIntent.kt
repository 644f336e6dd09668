/*
 * Builds the intent that opens TutorWriteActivity with the two extras that activity reads.
 */
package com.peldenix.gdny.tutor.write.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForTutorWriteActivity(classId: Long? = null, isDraft: Boolean? = false): Intent {
    return Intent(this, TutorWriteActivity::class.java).apply {
        // With the default null classId, getLongExtra in the activity falls back to -1.
        putExtra("EXTRA_CLASS_ID", classId)
        putExtra("EXTRA_IS_DRAFT", isDraft)
    }
}

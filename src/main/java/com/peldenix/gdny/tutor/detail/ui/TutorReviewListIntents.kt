/*
 * Builds the Intent for TutorReviewListActivity, putting concernId and tutorId under the keys that
 * activity reads back in readIntentExtras.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForReviewListActivity(concernId: Long?, tutorId: Long?) : Intent =
    Intent(this, TutorReviewListActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra("EXTRA_TUTOR_ID", tutorId)
    }

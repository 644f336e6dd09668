/*
 * Builds the Intent that opens TutorDetailActivity, storing the five arguments under fixed extra
 * keys; hasDraft defaults to false when omitted. Two receivers share one body: Context for any
 * caller and FragmentActivity for activities, where Kotlin picks the more specific receiver.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun Context.newIntentForTutorDetailActivity(
        tutorId: Long?,
        classId: Long?,
        concernId: Long?,
        concernName: String?,
        hasDraft: Boolean? = false
) : Intent =
    Intent(this, TutorDetailActivity::class.java).apply {
        putExtra("EXTRA_TUTOR_ID", tutorId)
        putExtra("EXTRA_CLASS_ID", classId)
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra("EXTRA_CONCERN_NAME", concernName)
        putExtra("EXTRA_HAS_DRAFT", hasDraft)
    }

/**
 * Same extras and keys as the Context version above, so a key change must be made in both.
 */
fun FragmentActivity.newIntentForTutorDetailActivity(
        tutorId: Long?,
        classId: Long?,
        concernId: Long?,
        concernName: String?,
        hasDraft: Boolean? = false
) : Intent =
    Intent(this, TutorDetailActivity::class.java).apply {
        putExtra("EXTRA_TUTOR_ID", tutorId)
        putExtra("EXTRA_CLASS_ID", classId)
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra("EXTRA_CONCERN_NAME", concernName)
        putExtra("EXTRA_HAS_DRAFT", hasDraft)
    }

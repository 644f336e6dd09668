/*
 * Creates intents that open TutorRequestResultActivity. The constants below are the shared extra
 * keys that RequestResultArgsLambda reads back on the other side.
 */
package com.peldenix.gdny.tutor.result.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Puts no extras, so the receiver reads -1 for both ids and null for the strings.
 */
fun FragmentActivity.newIntentForTutorRequestResultActivity(): Intent =
        Intent(this, TutorRequestResultActivity::class.java)

fun Context.newIntentForTutorRequestResultActivity(concernId: Long, subjectId:String, address: String, requestId:Long): Intent =
        Intent(this, TutorRequestResultActivity::class.java).apply {
            putExtra(CONCERN_ID, concernId)
            putExtra(SUBJECT_ID, subjectId)
            putExtra(REQUEST_ID, requestId)
            putExtra(ADDRESS, address)
        }

const val CONCERN_ID = "concernId"
const val SUBJECT_ID = "subjectId"
const val REQUEST_ID = "requestId"
const val ADDRESS = "address"

/*
 * Builds the intent that opens TutorHomeActivity from either a FragmentActivity or any Context;
 * both functions have the same body. Each one logs the id and stores the concern id and name under
 * the extra keys that the activity reads back, so a null id arrives there as -1.
 */
package com.peldenix.gdny.tutor.home.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

const val CONCERN_ID = "concernId"
const val CONCERN_NAME = "concernName"



/**
 * A FragmentActivity receiver selects this overload over the Context one, because Kotlin picks the
 * most specific extension receiver.
 */
fun FragmentActivity.newIntentForTutorHomeActivity(concernId: Long?, concernName: String?) : Intent {
    Timber.d("concernId = $concernId")
    return Intent(this, TutorHomeActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra("EXTRA_CONCERN_NAME", concernName)
    }
}

fun Context.newIntentForTutorHomeActivity(concernId: Long?, concernName: String?) : Intent {
    Timber.d("concernId = $concernId")
    return Intent(this, TutorHomeActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra("EXTRA_CONCERN_NAME", concernName)
    }
}

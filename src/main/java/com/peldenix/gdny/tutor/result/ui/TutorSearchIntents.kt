/*
 * Builds intents that open TutorSearchResultActivity with the concern id, the tag flag and the
 * search option as extras under EXTRA_CONCERN_ID and the two constants defined here.
 */
package com.peldenix.gdny.tutor.result.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * Keys that the intent builders and the result activity must share when writing and reading these
 * extras.
 */
const val CONCERN_RESULT_IS_TAG = "isTag"
const val CONCERN_SEARCH_OPTION = "option"

fun Context.newIntentForTutorSearchResultActivity(concernId: Long?, isTag: Boolean, option: String): Intent {
    Timber.d("concernId = $concernId")
        val intent = Intent(this, TutorSearchResultActivity::class.java)
        intent.putExtra("EXTRA_CONCERN_ID", concernId)
        intent.putExtra(CONCERN_RESULT_IS_TAG, isTag)
        intent.putExtra(CONCERN_SEARCH_OPTION, option)
        return intent
}

/**
 * Same as the Context version above: it writes the same three extras under the same keys, so the
 * result activity reads them identically whichever builder is used.
 */
fun FragmentActivity.newIntentForTutorSearchResultActivity(concernId: Long?, isTag: Boolean, option: String): Intent {
    Timber.d("concernId = $concernId")
    val intent = Intent(this, TutorSearchResultActivity::class.java)
    intent.putExtra("EXTRA_CONCERN_ID", concernId)
    intent.putExtra(CONCERN_RESULT_IS_TAG, isTag)
    intent.putExtra(CONCERN_SEARCH_OPTION, option)
    return intent
}

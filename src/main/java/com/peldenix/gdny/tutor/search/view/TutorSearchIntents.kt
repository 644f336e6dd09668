/*
 * Builds intents that open TutorSearchActivity. Each one carries the concern id under
 * EXTRA_CONCERN_ID, plus an optional address, required class id, search id or subject id under the
 * keys declared here, which the activity reads back. Every builder logs the concern id through
 * Timber before building the intent.
 */
package com.peldenix.gdny.tutor.search.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val ADDRESS = "address"
const val REQUIRED_ID = "required_classe_id"
const val SEARCH_ID = "search_id"
const val SUBJECT_ID = "subject_id"

fun FragmentActivity.newIntentForTutorSearchActivity(concernId: Long): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
    }
}

fun Context.newIntentForTutorSearchForTutorCardActivity(concernId: Long, required_classe_id: Long? = null): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        // required_classe_id is a nullable Long, so this resolves to the Serializable overload; a
        // null value makes the activity's getLongExtra return its -1 default.
        putExtra(REQUIRED_ID, required_classe_id)
    }
}

fun Context.newIntentForTutorSearchReloadActivity(concernId: Long, search_id: Long): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra(SEARCH_ID, search_id)
    }
}

fun Context.newIntentForTutorSearchSubjectActivity(concernId: Long, subject_id: String?): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        // A null or empty subject_id adds no extra, so the activity falls back to an empty subject
        // id.
        if(subject_id != null && subject_id.isNotEmpty()) {
            putExtra(SUBJECT_ID, subject_id)
        }
    }
}

fun Context.newIntentForTutorSearchActivity(concernId: Long): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
    }
}

/**
 * Differs from the search-id overload by its parameter types, and stores the subject code under
 * SUBJECT_ID.
 */
fun Context.newIntentForTutorSearchReloadActivity(concernId: Long, addr: String, subject_code: String): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra(ADDRESS, addr)
        putExtra(SUBJECT_ID, subject_code)
    }
}

/**
 * No subject extra is added, so the activity's subject id stays an empty string.
 */
fun Context.newIntentForTutorSearchActivity(concernId: Long, addr: String): Intent {
    timber.log.Timber.d("concernId = $concernId")
    return Intent(this, TutorSearchActivity::class.java).apply {
        putExtra("EXTRA_CONCERN_ID", concernId)
        putExtra(ADDRESS, addr)
    }
}

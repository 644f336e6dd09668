/*
 * Builds intents that open TutorSubWebViewActivity, each carrying the sub-view type under
 * TUTOR_SUB_WEB_VIEW, and declares the extra keys used with them.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.content.Context
import android.content.Intent
import timber.log.Timber

const val TUTOR_SUB_WEB_VIEW = "tutor_sub_webview_type"

const val TUTOR_SUB_WEB_VIEW_PRAMETER_MAP = "tutor_sub_webview_parameter_map"

const val IS_USER = "is_user"

const val REQUEST_VALUE = "request_value"

const val STUDY_CLASS_ID = "study_class_id"

const val CONCERN_ID = "concern_id"

/**
 * The string list is stored as a string ArrayList extra under the parameter-map key, alongside the
 * type.
 */
fun Context.newIntentForTutorSubWebViewActivity(subWebViewType: Int, parameterMap: java.util.ArrayList<String> ): Intent {
    Timber.d("${TUTOR_SUB_WEB_VIEW} = ${subWebViewType}")

    return Intent(this, TutorSubWebViewActivity::class.java).apply {
        putExtra(TUTOR_SUB_WEB_VIEW, subWebViewType)
        putStringArrayListExtra(TUTOR_SUB_WEB_VIEW_PRAMETER_MAP, parameterMap)
    }
}

fun Context.newIntentForTutorSubWebViewActivity(subWebViewType: Int): Intent {
    Timber.d("${TUTOR_SUB_WEB_VIEW} = ${subWebViewType}")

    return Intent(this, TutorSubWebViewActivity::class.java).apply {
        putExtra(TUTOR_SUB_WEB_VIEW, subWebViewType)
    }
}

/**
 * concernId is stored as a Long under STUDY_CLASS_ID, so any reader must use getLongExtra with
 * that key.
 */
fun Context.newIntentForTutorRequetViewActivity(subWebViewType: Int, concernId: Long): Intent {
    Timber.d("${TUTOR_SUB_WEB_VIEW} = ${subWebViewType}")

    return Intent(this, TutorSubWebViewActivity::class.java).apply {
        putExtra(TUTOR_SUB_WEB_VIEW, subWebViewType)
        putExtra(STUDY_CLASS_ID, concernId)
    }
}

/*
 * Builds intents that open LectureDetailActivity with the sub-home data attached under a single
 * extra key. The two overloads build the same intent, one from a FragmentActivity and one from any
 * Context.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData

const val INTENT_DATA_SUBHOME_TO_DETAIL = "INTEND_SUBHOME_TO_DETAIL"

fun FragmentActivity.newIntentForLectureDetailActivity(data: SubHomeToDetailData): Intent =
        Intent(this, LectureDetailActivity::class.java).apply { putExtra(INTENT_DATA_SUBHOME_TO_DETAIL, data) }

fun Context.newIntentForLectureDetailActivity(data: SubHomeToDetailData): Intent =
    Intent(this, LectureDetailActivity::class.java).apply { putExtra(INTENT_DATA_SUBHOME_TO_DETAIL, data) }

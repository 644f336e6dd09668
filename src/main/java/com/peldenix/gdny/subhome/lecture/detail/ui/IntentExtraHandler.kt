/*
 * Reads the lecture data extra from the launching intent and shows its detail, or finishes the
 * activity when the extra is absent.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.content.Intent
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData

class IntentExtraHandler(private val intent: Intent, private val activity: LectureDetailActivity) : () -> Unit {
    override fun invoke() = handleIntent()

    private fun handleIntent() {
        // This yields null when the intent has no extra under this key, which leads to the finish
        // branch.
        val subHme = intent.getParcelableExtra<SubHomeToDetailData>("INTEND_SUBHOME_TO_DETAIL")
        subHme?.let {
            activity.showLectureDetail(it)
        }?: run {
            activity.finish()
        }
    }
}

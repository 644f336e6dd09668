/*
 * Builds the detail fragment from the lecture data and the stored interest_id, then records the
 * new instance on the activity.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData

class FragmentCreator(private val activity: LectureDetailActivity, private val subhomeLecture: SubHomeToDetailData) : () -> LectureDetailFragment {
    override fun invoke() = LectureDetailFragment.newInstance(subhomeLecture, activity.localRepository.getLong("interest_id")).apply {
        // Inside apply, this is the fragment, so the activity is reached through the qualified
        // this@FragmentCreator.
        this@FragmentCreator.activity.fragment = this
    }
}

/*
 * Logs each new lecture list at debug level, then passes it to the detail fragment even when it is
 * null.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.CourseLecture
import timber.log.Timber

class LectureListObserver(private val fragment: LectureDetailFragment) : Observer<List<CourseLecture>> {
    override fun onChanged(t: List<CourseLecture>?) {
        Timber.d("LectureDetailFragment $t")
        fragment.setCourseLectures(t)
    }

}

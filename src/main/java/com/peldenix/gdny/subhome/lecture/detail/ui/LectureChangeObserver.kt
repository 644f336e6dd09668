/*
 * Refreshes the lecture detail screen when the observed lecture changes. It syncs the toolbar
 * bookmark item, then fills the cover, teachers and timeline. When the lecture has a course, it
 * loads that course's lectures. Course membership is checked only if the view model reports no
 * presence.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import c.h.a.H.a.c.viewmodel.LectureDetailViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.bookmarked
import timber.log.Timber

internal class LectureChangeObserver(private val adapter: LectureDetailViewModel, private val fragment: LectureDetailFragment) : Observer<Lecture> {

    override fun onChanged(lecture: Lecture?) {
        Timber.d("LectureDetailFragment $lecture")
        lecture.bookmarked.let {
            fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_bookmark)?.let { item ->
                fragment.setBookmarkChecked(item, it)
            }
        }
        lecture!!.run {
            fragment.setLectureCover(lecture)
            fragment.setConnector(lecture.teachers)
            fragment.setLectureTimeline(lecture)
            // A lecture without a course_id skips both the course lecture loading and the
            // membership check.
            lecture.course_id?.let {
                adapter.getCourseLectures(it)
                if (!fragment.viewModel.hasPresence()) {
                    adapter.checkMembershipForCourse(it)
                }
            }
        }
    }
}

/*
 * A zero-argument callback that, when invoked, asks the listener's activity to apply the captured
 * bookmarked value to lectureId at the captured position.
 */
package com.peldenix.gdny.subhome.lecture.ui

import com.peldenix.gdny.repository.common.model.Lecture

internal class SetBookmarkLambda(
    private val bookmarked: Boolean,
    private val lectureId: Long,
    private val parent: LectureItemListener,
    private val lecture: Lecture,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        parent.activity.updateBookmark(position, lectureId, bookmarked)
    }

}

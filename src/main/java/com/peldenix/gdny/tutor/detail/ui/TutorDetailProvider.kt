/*
 * Holds five fragment arguments and hands them to TutorDetailFragment.newInstance on each invoke;
 * only concernName may be null.
 */
package com.peldenix.gdny.tutor.detail.ui

internal class TutorDetailProvider(
        private val tutorId: Long,
        private val classId: Long,
        private val concernId: Long,
        private val concernName: String?,
        private val hasDraft: Boolean
) : Function0<TutorDetailFragment> {
    override fun invoke(): TutorDetailFragment = TutorDetailFragment.newInstance(
            tutorId, classId, concernId, concernName, hasDraft
    )
}

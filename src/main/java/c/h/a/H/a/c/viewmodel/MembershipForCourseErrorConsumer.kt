/*
 * Logs a failed course membership request and posts false, so membershipForCourse still receives a
 * value.
 */
package c.h.a.H.a.c.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

class MembershipForCourseErrorConsumer(private val viewModel: LectureDetailViewModel): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        viewModel.membershipForCourse.postValue(false)
    }
}

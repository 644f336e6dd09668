/*
 * Posts the membership value from a course membership response into membershipForCourse, which can
 * be done from any thread.
 */
package c.h.a.H.a.c.viewmodel

import com.peldenix.gdny.repository.legacy.model.MembershipResponse

import io.reactivex.functions.Consumer

class MembershipForCourseConsumer(private val viewModel: LectureDetailViewModel): Consumer<MembershipResponse> {
    override fun accept(response: MembershipResponse) {
        viewModel.membershipForCourse.postValue(response.membership)
    }
}

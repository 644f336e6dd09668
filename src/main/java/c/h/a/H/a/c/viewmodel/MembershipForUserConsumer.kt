/*
 * Posts the membership value from a user membership response into membershipForUser, which can be
 * done from any thread.
 */
package c.h.a.H.a.c.viewmodel

import com.peldenix.gdny.repository.legacy.model.MembershipResponse

import io.reactivex.functions.Consumer

class MembershipForUserConsumer(private val viewModel: LectureDetailViewModel): Consumer<MembershipResponse> {
    override fun accept(response: MembershipResponse) {
        viewModel.membershipForUser.postValue(response.membership)
    }
}

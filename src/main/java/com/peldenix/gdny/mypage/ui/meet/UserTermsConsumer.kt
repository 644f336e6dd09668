/*
 * Success callback for fetching user terms that logs the response at debug level and posts it into
 * the view model's memberAgree LiveData for observers.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.member.model.MemberTermsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class  UserTermsConsumer(private val viewModel: MeetViewModel) : Consumer<MemberTermsResponse> {
    override fun accept(response: MemberTermsResponse) {
        Timber.d("getUserTerms $response")
        viewModel.memberAgree.postValue(response)
    }
}

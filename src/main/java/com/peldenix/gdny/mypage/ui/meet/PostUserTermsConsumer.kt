package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.member.model.MemberResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Success callback for posting user terms that only logs the response at debug level and stores
 * nothing.
 */
object PostUserTermsConsumer : Consumer<MemberResponse> {
    override fun accept(response: MemberResponse) {
        Timber.d("postUserTerms $response")
    }
}

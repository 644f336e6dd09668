/*
 * Logs the member response from posting the user terms; nothing in the view model changes.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import com.peldenix.gdny.repository.member.model.MemberResponse
import io.reactivex.functions.Consumer

internal object UserTermsConsumer : Consumer<MemberResponse> {
    override fun accept(response: MemberResponse) {
        timber.log.Timber.d("postUserTerms $response")
    }
}

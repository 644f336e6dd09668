/*
 * Success handler for posting user terms; it only logs the response, so no screen state depends on
 * it.
 */
package com.peldenix.gdny.bankaccount.register.account

import com.peldenix.gdny.repository.member.model.MemberResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PostUserTermsSuccess : Consumer<MemberResponse> {
    override fun accept(t: MemberResponse) {
        Timber.d("postUserTerms $t")
    }
}

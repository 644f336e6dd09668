/*
 * After a number is sent, stores the response's valid_key in the fragment, or an empty string if
 * absent, then reveals the number input; confirmAuthNum later sends this key back.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SendAuthNumSuccessConsumer(private val fragment: FindPwdStepOneFragment)
    : Consumer<DefaultLoginResponse> {
    override fun accept(result: DefaultLoginResponse) {
        Timber.d("sendAuthNum is Succeed")
        fragment.validKey = result.result.valid_key ?: ""
        fragment.showAuthNumField()
    }
}

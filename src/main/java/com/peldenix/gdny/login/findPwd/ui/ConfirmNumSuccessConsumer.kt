/*
 * When the number is confirmed, hands the response's encrypt_data to the step-one fragment so it
 * moves to step two; a null encrypt_data makes the !! throw instead.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.login.model.FindPwdConfirmResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ConfirmNumSuccessConsumer(private val fragment: FindPwdStepOneFragment)
    : Consumer<FindPwdConfirmResponse> {
    override fun accept(result: FindPwdConfirmResponse) {
        Timber.d("sendAuthNum is Succeed")
        fragment.moveToStepTwo(result.result.encrypt_data!!)
    }
}

/*
 * On success, logs and asks the step-two fragment to show its completion dialog; the response is
 * not read, so even null works.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ResetPwdSuccessConsumer(private val fragment: FindPwdStepTwoFragment)
    : Consumer<ValidResponse> {
    override fun accept(result: ValidResponse?) {
        Timber.d("resetPwd is succeed")
        fragment.showResetCompletedDialog()
    }
}

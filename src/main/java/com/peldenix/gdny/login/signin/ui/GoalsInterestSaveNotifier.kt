/*
 * Success consumer that logs a fixed debug message; the response content is not read.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object GoalsInterestSaveNotifier : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("succeess 가회원 saveGoalsInterest ")
    }
}

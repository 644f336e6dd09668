/*
 * Rx success consumer that ignores the response and only writes a fixed debug log line.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GoalsInterestSavedConsumer : Consumer<Response> {
    override fun accept(t: Response?) {
        Timber.d("succeess 가회원 saveGoalsInterest ")
    }
}

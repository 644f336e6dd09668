/*
 * Logs a debug line when goals and interests are saved; the response contents are not read.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveGoalsInterestObserver : Consumer<Response> {

    override fun accept(t: Response?) {
        Timber.d("succeess 가회원 saveGoalsInterest ")
    }
}

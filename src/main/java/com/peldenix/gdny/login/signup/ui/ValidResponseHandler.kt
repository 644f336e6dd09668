/*
 * For any valid response, tells the fragment to show the id as available; the response's contents
 * are not read.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.functions.Consumer

/**
 * 정상적인 응답값 처리하는 함수.
 */
class ValidResponseHandler(private val fragment: SignupFragment) : Consumer<ValidResponse>{
    override fun accept(t: ValidResponse) {
        fragment.showAvailableId()
    }
}

/*
 * Maps a GDPR standard response onto the view model's GDPR type, posting OPT_IN or OPT_OUT.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.gdny.login.signin.ui.GdprType
import com.peldenix.gdny.repository.login.model.GdprStandardResponse
import io.reactivex.functions.Consumer

class GdprTypeConsumer(private val viewModel:SignupViewModel) : Consumer<GdprStandardResponse>{
    override fun accept(response: GdprStandardResponse) {
        // Only an exact "in" gives OPT_IN; a null result, null opt or any other value, such as
        // "IN", gives OPT_OUT.
        if (response.result?.opt == "in")
            viewModel._isGdprType.postValue(GdprType.OPT_IN)
        else
            viewModel._isGdprType.postValue(GdprType.OPT_OUT)

    }
}

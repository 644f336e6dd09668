/*
 * Handles a successful authentication reply for the step-two fragment. When the reply's meta
 * status equals "ok", it opens the completion activity and finishes the host activity; any other
 * status does nothing.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Intent
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationResponse
import io.reactivex.functions.Consumer

internal class AuthSuccessHandler: Consumer<UserAuthenticationResponse> {
    private val fragment: TalvarenAuthStepTwoFragment

    constructor(fragment: TalvarenAuthStepTwoFragment) {
        this.fragment = fragment
    }

    override fun accept(response: UserAuthenticationResponse) {
        if (response.meta.status == "ok") {
            val intent:Intent = fragment.requireContext().newIntentForTalvarenAuthCompleteActivity()
            fragment.startActivity(intent)
            // The null check skips finishing when the fragment has no host activity.
            fragment.activity?.finish()
        }
    }
}

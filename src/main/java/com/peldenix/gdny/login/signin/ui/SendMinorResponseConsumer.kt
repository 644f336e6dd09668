/*
 * Stores valid_key and agent_cd from the minor-email response on the host, then shows the auth
 * number input.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.SendMinorResponseModel
import io.reactivex.functions.Consumer

class SendMinorResponseConsumer(private val host: GdprStepOneFragment) : Consumer<SendMinorResponseModel> {
    override fun accept(t: SendMinorResponseModel?) {
        t!!.result?.let {
            host.validKey = it.valid_key
            host.authType = it.agent_cd
        }
        // This runs even when result is null, and the earlier key values stay in place.
        host.showAuthNumberInput()
    }
}

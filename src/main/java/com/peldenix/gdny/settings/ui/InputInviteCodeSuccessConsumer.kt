/*
 * Finishes the host activity once the response status is ok. Any other status is ignored, and so
 * is a fragment no longer attached.
 */
package com.peldenix.gdny.settings.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class InputInviteCodeSuccessConsumer(private val fragment: InputInviteCodeFragment) : Consumer<Response> {
    override fun accept(response: Response) {
        when (response.meta.status) {
            "ok" -> {
                fragment.activity?.run {
                    finish()
                }
            }
        }

    }
}

/*
 * Passes a meet-accept response with status "ok" to the dialog fragment's callback as a success.
 * Any other status, or a null callback, does nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse

internal class MeetAcceptCallbackObserver(private val fragment: MeetApplyDialogFragment) : Observer<MeetAcceptResponse> {

    override fun onChanged(response: MeetAcceptResponse) {
        when(response.meta.status) {
            "ok" -> {
                fragment.callback?.let {
                    it.onSuccess(fragment)
                }
            }
        }
    }

}

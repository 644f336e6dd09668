/*
 * Passes a meet-complete response with status "ok" to the dialog fragment's callback as a success.
 * Any other status, or a null callback, does nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse

internal class MeetCompleteCallbackObserver(private val fragment: MeetApplyDialogFragment) : Observer<MeetCompleteResponse> {

    override fun onChanged(response: MeetCompleteResponse) {
        when(response.meta.status) {
            "ok" -> {
                fragment.callback?.let {
                    it.onSuccess(fragment)
                }
            }
        }
    }

}

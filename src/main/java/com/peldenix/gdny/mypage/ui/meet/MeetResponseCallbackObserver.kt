/*
 * Reports success to the dialog fragment's callback when a generic response has status "ok". Other
 * statuses and a null callback do nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Response

internal class MeetResponseCallbackObserver(private val fragment: MeetApplyDialogFragment) : Observer<Response> {

    override fun onChanged(response: Response) {
        when(response.meta.status) {
            "ok" -> {
                fragment.callback?.onSuccess(fragment)
            }
        }
    }
}

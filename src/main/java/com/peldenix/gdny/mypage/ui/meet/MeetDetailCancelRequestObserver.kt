/*
 * Handles a cancel-request response on the meet detail screen. On "ok" it shows a toast whose
 * wording depends on the local repository's global flag. In the non-global case it also resets the
 * request label.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.util.extensions.showToast

internal class MeetDetailCancelRequestObserver(private val activity: MeetDetailActivity) : Observer<Response> {

    override fun onChanged(response: Response) {
        when(response.meta.status) {
            "ok" -> {
                when(activity.localRepository.isGlobal()) {
                    true -> {
                        activity.showToast(activity.getString(R.string.toast_cancel_request_consulting))
                    }
                    // Only this branch restores the request text; in global mode the label is left
                    // as it was.
                    false -> {
                        activity.showToast(activity.getString(R.string.toast_cancel_request_meet))
                        activity.findViewById<TextView>(R.id.tv_request).text = activity.getString(R.string.action_do_request)
                    }
                }
            }
        }
    }
}

/*
 * Shows the expose toast and closes the detail screen for every emitted response, without checking
 * its status.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class MeetDetailExposeObserver(private val activity: MeetDetailActivity) : Observer<Response> {

    override fun onChanged(t: Response) {
        activity.showToast(activity.getString(R.string.toast_expose))
        activity.finish()
    }
}

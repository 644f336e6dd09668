/*
 * When a save response has status "ok", shows the saved toast, returns RESULT_OK to the caller and
 * finishes the activity; any other status changes nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class SaveResultObserver(private val activity: MeetDetailAddActivity): Observer<Response> {
    override fun onChanged(response: Response) {
        if(response.meta.status == "ok") {
            activity.showToast(activity.getString(R.string.toast_saved))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}

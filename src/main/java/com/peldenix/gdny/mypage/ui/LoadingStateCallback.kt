/*
 * Reacts to a reported state code and index by flagging the attachment as changed. Unless the
 * loading spinner is visible, it then refreshes the view pager page at that index for state 1, or
 * reloads the whole content for any other state.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import android.widget.ProgressBar
import com.peldenix.talvaren.R

internal class LoadingStateCallback(private val activity: ProfileEditActivity) : Function2<Int, Int, Unit> {
    override fun invoke(state: Int, instantIndex: Int) {
        activity.isAttachmentChange = true
        // The attachment flag above stays set even when the refresh is skipped because loading is
        // in progress.
        if (activity.findViewById<ProgressBar>(R.id.view_loading).visibility != View.VISIBLE) {
            when (state) {
                1 -> activity.refreshViewpager(instantIndex)
                else -> activity.getContents()
            }
        }
    }

}

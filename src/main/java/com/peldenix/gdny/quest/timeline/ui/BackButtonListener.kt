/*
 * Sends taps on the toolbar navigation icon to the hosting activity's back-press handling. When no
 * activity is attached, the tap does nothing.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.view.View

internal class BackButtonListener(private val fragment: NoticeTimelineFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.let {
            it.activity?.onBackPressed()
        }
    }
}

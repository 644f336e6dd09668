/*
 * Forwards a click to JoinCodeActivity.shareJoinCode and ignores the clicked view.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class JoinCodeSubmitClickListener(private val activity: JoinCodeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareJoinCode()
    }
}

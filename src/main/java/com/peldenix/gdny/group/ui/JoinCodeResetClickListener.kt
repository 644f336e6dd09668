/*
 * Forwards a click to JoinCodeActivity.resetJoinCode and ignores the clicked view.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class JoinCodeResetClickListener(private val activity: JoinCodeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.resetJoinCode()
    }
}

/*
 * Routes a click on the join-code confirmation screen's back control to the activity's own back
 * handling.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class ConfirmJoinCodeBackClickListener(private val activity: ConfirmJoinCodeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

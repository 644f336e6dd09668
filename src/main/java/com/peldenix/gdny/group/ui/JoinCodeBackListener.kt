/*
 * Click listener that routes any click to the join code activity's back handling.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class JoinCodeBackListener(private val activity: JoinCodeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}

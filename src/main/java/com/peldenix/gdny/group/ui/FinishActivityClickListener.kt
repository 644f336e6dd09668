/*
 * Closes the player activity when the attached view is clicked.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class FinishActivityClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

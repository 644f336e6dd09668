/*
 * A Runnable that, when run, calls hideControls on its LiveShowActivity.
 */
package com.peldenix.gdny.subhome.live.ui

internal class ShowRefreshTask(private val activity: LiveShowActivity) : Runnable {

    override fun run() {
        activity.hideControls()
    }

}

/*
 * Runnable that starts the activity's fade-out animation on the given view when run.
 */
package com.peldenix.gdny.play.player

import android.view.View

class ViewActionRunnable(val activity: StreamingPlayerActivity,val view: View) : Runnable {
    override fun run() {
        activity.playFadeOutAnimation(view)
    }
}

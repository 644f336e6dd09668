/*
 * Runnable that starts the activity's fade-in animation on the given view when run.
 */
package com.peldenix.gdny.play.player

import android.view.View

class FadeInRunnable(val activity:StreamingPlayerActivity,val view: View) : Runnable {
    override fun run() {
        activity.playFadeInAnimation(view)
    }
}

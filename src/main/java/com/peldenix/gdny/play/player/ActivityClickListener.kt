/*
 * Click listener that closes the player through the activity's finishWithResult, whichever view
 * was clicked.
 */
package com.peldenix.gdny.play.player

import android.view.View

class ActivityClickListener(val activity: StreamingPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finishWithResult()
    }
}

/*
 * Routes a click on any view to the activity's close handling, whichever view fired.
 */
package com.peldenix.gdny.play.streamer

internal class ActionClickListener(private val activity: StreamerActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.handleCloseRequest()
    }
}

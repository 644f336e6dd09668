/*
 * Stops the stream through the presenter whenever its view is clicked.
 */
package com.peldenix.gdny.play.streamer

internal class StopStreamClickListener(private val activity: StreamerActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.presenter.stopStreaming()
    }
}

/*
 * When run, writes precomputed hour, minute and second strings into the Chronometer as
 * colon-separated text; ChronometerTickListener posts it to the UI thread.
 */
package com.peldenix.gdny.play.streamer

import android.widget.Chronometer

internal class ChronometerTextUpdater(private val chronometer: Chronometer, private val hours: String, private val minutes: String, private val seconds: String) : Runnable {

    override fun run() {
        chronometer.text = String.format("%s:%s:%s", hours, minutes, seconds)
    }
}

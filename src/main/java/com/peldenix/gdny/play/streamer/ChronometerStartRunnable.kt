/*
 * Runs when streaming begins: it hides the loading spinner if the layout has one, then starts the
 * elapsed-time chronometer.
 */
package com.peldenix.gdny.play.streamer

import android.os.SystemClock
import android.widget.Chronometer
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class ChronometerStartRunnable(private val activity: StreamerActivity) : Runnable {

    override fun run() {
        activity.findViewById<ProgressBar>(R.id.view_loading)?.let {
            it.isVisible = false
        }
        // Setting the base to now makes the displayed time count from zero.
        activity.findViewById<Chronometer>(R.id.chronometer_elapse).base = SystemClock.elapsedRealtime()
        activity.findViewById<Chronometer>(R.id.chronometer_elapse).start()
    }
}

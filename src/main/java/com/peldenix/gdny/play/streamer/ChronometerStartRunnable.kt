package com.peldenix.gdny.play.streamer

import android.os.SystemClock
import android.widget.Chronometer
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R.id as ViewIds

internal class ChronometerStartRunnable(private val activity: StreamerActivity) : Runnable {

    /**
     * Streaming has begun: hide loading and count elapsed time from now.
     */
    override fun run() {
        activity.findViewById<ProgressBar>(ViewIds.view_loading)?.let {
            it.isVisible = false
        }
        // Base uses elapsedRealtime because Chronometer measures against that clock.
        activity.findViewById<Chronometer>(ViewIds.chronometer_elapse).base = SystemClock.elapsedRealtime()
        activity.findViewById<Chronometer>(ViewIds.chronometer_elapse).start()
    }
}

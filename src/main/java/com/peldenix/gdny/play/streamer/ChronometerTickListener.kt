/*
 * On each tick, replaces the Chronometer's own text with a zero-padded hours:minutes:seconds
 * elapsed time and hands the write to the UI thread.
 */
package com.peldenix.gdny.play.streamer

import android.os.SystemClock
import android.widget.Chronometer

internal class ChronometerTickListener(private val activity: StreamerActivity) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer) {
        val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
        // For example, 3725000 ms gives 01, 02 and 05. Hours never wrap, so 90000000 ms shows 25.
        val hours = String.format("%02d", elapsedMillis / 3600000)
        val minutes = String.format("%02d", elapsedMillis % 3600000 / 60000)
        val seconds = String.format("%02d", elapsedMillis % 60000 / 1000)
        activity.runOnUiThread(ChronometerTextUpdater(chronometer, hours, minutes, seconds))
    }
}

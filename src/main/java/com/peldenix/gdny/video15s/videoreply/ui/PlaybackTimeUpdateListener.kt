/*
 * On every animator frame, writes the fragment player's current position, as an Int of
 * milliseconds, into the current-progress text view through setMmss.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.ValueAnimator
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setMmss

/**
 * Updates playback time text view
 */
internal class PlaybackTimeUpdateListener(
    private val fragment: VideoReplyMainFragment,
    private val durationLimit: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A missing view skips the update, and a missing player passes null to setMmss.
        val textView: TextView? = fragment.view?.findViewById(R.id.text_progress_current)
        val lastPos = fragment.videoPlayer?.currentPosition?.toInt()
        textView?.setMmss(lastPos)
    }
}

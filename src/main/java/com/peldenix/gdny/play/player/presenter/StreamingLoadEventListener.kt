/*
 * Listens to ExoPlayer media-source load events and writes one debug log line for each event. Each
 * callback logs only a fixed prefix and the event name, and none of the window index, period id,
 * load info, media data or error arguments is read or forwarded. So it has no effect on playback.
 * Once added to a MediaSource, it makes the starts, completions, cancellations and errors of
 * loads, upstream discards and downstream format changes of a stream visible in the log, in the
 * order ExoPlayer reports them.
 */
package com.peldenix.gdny.play.player.presenter

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import timber.log.Timber
import java.io.IOException

class StreamingLoadEventListener : MediaSourceEventListener {
    override fun onLoadStarted(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData) {
        Timber.d("StreamingPlayerActivity onLoadStarted: ")
    }

    /**
     * Called when ExoPlayer discards media that was buffered ahead of the playback position.
     */
    override fun onUpstreamDiscarded(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId,
            mediaLoadData: MediaLoadData) {
        Timber.d("StreamingPlayerActivity onUpstreamDiscarded: ")
    }

    /**
     * Called when a load fails with an IOException; wasCanceled tells whether the load was also
     * cancelled. Only the event name is logged.
     */
    override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean) {
        Timber.d("StreamingPlayerActivity onLoadError: ")
    }


    /**
     * Called when a load is cancelled before it finishes.
     */
    override fun onLoadCanceled(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData) {
        Timber.d("StreamingPlayerActivity onLoadCanceled: ")
    }

    /**
     * Fires when the format of media passed on to the renderers changes, for example when an
     * adaptive stream switches bitrate.
     */
    override fun onDownstreamFormatChanged(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            mediaLoadData: MediaLoadData) {
        Timber.d("StreamingPlayerActivity onDownstreamFormatChanged: ")
    }



    override fun onLoadCompleted(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData) {
        Timber.d("StreamingPlayerActivity onLoadCompleted: ")
    }
}

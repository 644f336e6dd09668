/*
 * On a click of the download button, starts a download of the playing video's URL under its given
 * filename.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class PlayerDownloadClickListener(private val activity: PlayerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.downloadVideo(activity.videoUrl, activity.videoFilename)
    }
}

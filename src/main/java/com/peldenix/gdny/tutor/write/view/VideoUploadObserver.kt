/*
 * For each uploaded video, calls the page's set_videoUpload JavaScript with the encoded video and
 * thumbnail URLs plus the lastUrl that videoUpload stored earlier.
 */
package com.peldenix.gdny.tutor.write.view

import android.webkit.WebView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.encodeUrl

class VideoUploadObserver(val f: TutorWriteFragment):Observer<RemoteVideo> {
    override fun onChanged(video: RemoteVideo) {
        f.requireView().findViewById<WebView>(R.id.web_view).loadUrl("javascript:set_videoUpload(\'${video.url.encodeUrl()}\', \'${video.thumbnailUrl.encodeUrl()}\', \'${f.lastUrl}\')")

    }
}

/*
 * For each uploaded photo, calls the page's set_imageUpload JavaScript with the encoded URL and
 * the imageTag that imageUpload stored earlier.
 */
package com.peldenix.gdny.tutor.write.view

import android.webkit.WebView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.encodeUrl

class ImageUploadObserver(val f: TutorWriteFragment) : Observer<RemotePhoto> {
    override fun onChanged(photo: RemotePhoto) {
        f.requireView().findViewById<WebView>(R.id.web_view).loadUrl("javascript:set_imageUpload(\'${photo.url.encodeUrl()}\', \'${f.imageTag}\')")
    }
}

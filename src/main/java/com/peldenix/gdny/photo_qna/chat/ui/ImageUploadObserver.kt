package com.peldenix.gdny.photo_qna.chat.ui

import android.webkit.WebView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse

/**
 * Hands an uploaded image URL to the page's set_imageUpload script function.
 */
internal class ImageUploadObserver(private val fragment: TelteVoChatFragment) : Observer<FileUploadResponse> {
    override fun onChanged(result: FileUploadResponse) {
        // The URL is placed inside a single-quoted script string, so quotes and backslashes are escaped
        val url = result.data.url?.replace("\\", "\\\\")?.replace("'", "\\'")
        // requireView throws if the result arrives after the view is destroyed.
        fragment.requireView().findViewById<WebView>(R.id.web_view).run {
            loadUrl("javascript:set_imageUpload('${url}')")
        }
    }
}

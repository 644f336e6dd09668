/*
 * Receives a finished upload and hands its URL to the page by calling the page's set_imageUpload
 * JavaScript function.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.WebView
import com.peldenix.gdny.R
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FileUploadResponseConsumer(private val activity: FileUploadWebViewActivity):Consumer<FileUploadResponse> {
    override fun accept(t: FileUploadResponse) {
        Timber.d("uploadFile = $t")
        // The URL is inserted as a single-quoted JavaScript string literal.
        activity.findViewById<WebView>(R.id.web_view).loadUrl("javascript:set_imageUpload('${t.data.url}')")
    }

}

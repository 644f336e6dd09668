package com.peldenix.gdny.webview.ui

import android.webkit.WebView
import com.peldenix.gdny.R
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import f.a.d.g_2
import m.a.b_2

internal class FileUploadResponseConsumer(private val activity: FileUploadWebViewActivity):g_2<FileUploadResponse> {
    override fun accept(t: FileUploadResponse) {
        b_2.d("uploadFile = $t")
        activity.findViewById<WebView>(R.id.web_view).loadUrl("javascript:set_imageUpload('${t.data.url}')")
    }

}

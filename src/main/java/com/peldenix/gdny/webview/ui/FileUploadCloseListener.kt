/*
 * Click listener that closes FileUploadWebViewActivity through closeView with no arguments.
 */
package com.peldenix.gdny.webview.ui

import android.view.View

internal class FileUploadCloseListener(private val activity: FileUploadWebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeView()
    }
}

package com.peldenix.gdny.webview.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import m.a.b_2

public fun FragmentActivity.newIntentForFileUploadWebViewActivity( webPageUrl: String): Intent {
    return Intent(this, FileUploadWebViewActivity::class.java).also { it ->
        b_2.d("fileuploadwebviewurl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
    }
}

/*
 * Builds the Intent that opens FileUploadWebViewActivity, passing the page URL under the
 * web_page_url extra.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

public fun FragmentActivity.newIntentForFileUploadWebViewActivity( webPageUrl: String): Intent {
    return Intent(this, FileUploadWebViewActivity::class.java).also { it ->
        Timber.d("fileuploadwebviewurl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
    }
}

/*
 * Dialog button handler that answers a pending JavaScript dialog as cancelled, if a result exists.
 */
package com.peldenix.gdny.tutor.search.view

import android.content.DialogInterface
import android.webkit.JsResult

class JsCancelListener(val client: TutorSearchWebChromeClient, val message: String, val result: JsResult?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result?.cancel()
    }
}

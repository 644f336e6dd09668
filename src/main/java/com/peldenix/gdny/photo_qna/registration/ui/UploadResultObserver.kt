/*
 * Reacts to the upload result the activity observes. A null result counts as failure: the toolbar
 * is shown again and retryUpload runs with the same Uri. A non-null pair shows a long toast with
 * its second value formatted by toStringWithComma, then sets RESULT_OK and finishes the activity.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.app.Activity
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toStringWithComma

internal class UploadResultObserver(
    private val activity: AlteRioRegisterActivity,
    private val uri: Uri) : Observer<Pair<Long, Long>?> {
    override fun onChanged(result: Pair<Long, Long>?) {
        if (result == null) {
            activity.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            activity.retryUpload(uri)
        } else {
            @Suppress("DEPRECATION")
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.photo_qna_upload_success, result.second.toStringWithComma()),
                Toast.LENGTH_LONG
            ).apply {
                // Toast.view is null for plain text toasts on newer Android versions, so the safe
                // calls simply skip centring the message there.
                view?.findViewById<TextView?>(android.R.id.message)?.gravity = Gravity.CENTER
            }.show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}

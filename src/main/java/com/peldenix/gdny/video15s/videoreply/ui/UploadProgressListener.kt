/*
 * Forwards upload progress to the fragment's animated label, looking up the progress text view in
 * the activity on each call. If the view is missing the update is dropped, and the completion
 * passed is empty.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.GdnyRepository

class UploadProgressListener internal constructor(private val activity: FragmentActivity, private val videoUri: Uri, private val holder: UploadClickListener) : GdnyRepository.ProgressListener {
    override fun progressChanged(percent: Double) {
        activity.findViewById<TextView>(R.id.text_view_progress)?.let {
            holder.fragment.setProgress(it, percent) {}
        }
    }
}

package com.peldenix.gdny.video15s.videoreply.ui

import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class UploadCompleteAction(
    internal val activity: FragmentActivity,
    internal val uri: Uri,
    internal val owner: UploadClickListener
) : (Board?) -> Unit {
    /**
     * Runs for both success and failure, since the error path passes null; a success drives the
     * progress text to 1.0 before finishing with the video, a failure finishes without it, so the
     * caller does not take it as posted.
     */
    override fun invoke(feed: Board?) {
        if (feed == null) {
            owner.fragment.finishWithResult(activity, null)
            return
        }
        activity.findViewById<TextView>(R.id.text_view_progress)?.let { target ->
            owner.fragment.setProgress(target, 1.0, FinishAction(this))
        }
    }
}

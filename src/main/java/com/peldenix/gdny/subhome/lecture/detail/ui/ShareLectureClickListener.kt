/*
 * Shares the current lecture as a deep-link URL built from its course id and lecture id. Nothing
 * happens without an activity or a loaded lecture.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

internal class ShareLectureClickListener(private val fragment: LectureDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let { activity ->
            (fragment.viewModel.lecture.value)?.let {
                val sharingUrl = String.format(DeepLinkUrls.URL_CLASS_DETAIL, it.course_id, it.id)
                activity.startActionSend(sharingUrl)
            }
        }
    }
}

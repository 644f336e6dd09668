/*
 * Click handler that, once BaseChatFragment's permission check passes and the fragment is attached
 * to an activity, asks it to pick an image or video.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import com.peldenix.talvaren.R
import app.config.MimeTypes

internal class AttachClickListener(private val fragment: BaseChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The check is short-circuited, so the activity is only checked after checkPermissions
        // returns true.
        if (fragment.checkPermissions(11) && fragment.activity != null) {
            val mimetypes = MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO
            val msg = fragment.getString(R.string.action_pick_photo_or_video)
            fragment.pickMedia(mimetypes, msg, 45)
        }
    }
}

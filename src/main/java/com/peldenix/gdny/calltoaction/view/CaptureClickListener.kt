/*
 * Opens the system picker for a video or an image once the selected preview fragment allows it,
 * and requests the result under code 2002. Otherwise it shows the refusal message. The camera
 * preview is turned off before the picker starts.
 */
package com.peldenix.gdny.calltoaction.view

import android.content.Intent
import android.view.View
import app.config.MimeTypes
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import cta.preview.PreviewType

internal class CaptureClickListener(private val owner: CallToActionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The running animator is cancelled before the check, even when the pick is then refused.
        owner.animator?.cancel()
        owner.selectedFragment.canTakePhotoWithMessage().let { (canTake, message) ->

            if (canTake) {

                // canPreview is cleared only on the allowed path, so a refused click leaves the
                // preview running.
                owner.cameraFragment.canPreview = false

                when (owner.selectedFragment.type) {
                    // 동영상 선택
                    PreviewType.VIDEO -> MimeTypes.MIMETYPES_FOR_VIDEO

                    // 이미지 선택
                    else -> arrayOf("vnd.android.cursor.dir/image")

                }.takeIf {
                    // An empty MIME list ends the flow with no picker and no message, and the
                    // preview stays off.
                    it.isNotEmpty()
                }?.let { mimeTypes ->
                    Intent(Intent.ACTION_PICK).apply {
                        // ACTION_PICK gets the first type. With two or more types, the whole array
                        // goes into EXTRA_MIME_TYPES and the intent is wrapped in a chooser titled
                        // with action_video. For example, three video types give a chooser, while
                        // the single image type gives the bare pick intent.
                        type = mimeTypes.first()
                    }.let { intent ->
                        if (2 <= mimeTypes.size) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                            Intent.createChooser(intent, owner.activity?.getString(R.string.action_video))
                        } else {
                            intent
                        }
                    }.takeIf {
                        // Both branches return a non-null Intent, so this check always passes.
                        it != null
                    }?.let {intent ->
                        // Activity for Result 요청
                        owner.startActivityForResult(intent, 2002)
                    }
                }
            } else {
                message?.let {
                    owner.showToast(it)
                }
            }
        }
    }

}

/*
 * Click handler that opens GalleryPicker for FeedAnswerActivity, passing it gallery and camera
 * permission actions built around this listener.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.gdny.taca.GalleryPicker

class FeedAnswerGalleryClickListener(val activity: FeedAnswerActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        GalleryPicker.selectGallery(
            activity,
            GalleryPermissionAction(this),
            CameraPermissionAction(this)
        )
    }

}

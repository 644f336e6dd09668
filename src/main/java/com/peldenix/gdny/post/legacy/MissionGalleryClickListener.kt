/*
 * Click handler that passes GalleryPicker two callbacks, one for gallery and one for camera, each
 * holding this listener so it can reach the public activity property.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.gdny.taca.GalleryPicker

internal class MissionGalleryClickListener(val activity: MissionFeedAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        GalleryPicker.selectGallery(activity,MissionGalleryPermissionAction(this@MissionGalleryClickListener),MissionCameraPermissionAction(this@MissionGalleryClickListener))
    }

}

package com.peldenix.gdny.post.legacy

internal class MissionCameraPermissionAction (private  val host: MissionGalleryClickListener): (Array<String>) ->Unit {
    override fun invoke(mimeTypes: Array<String> ) {
        // The MIME types argument is not read.
        host.activity.openImagePicker()
    }

}

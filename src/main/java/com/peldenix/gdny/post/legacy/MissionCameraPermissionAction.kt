package com.peldenix.gdny.post.legacy

internal class MissionCameraPermissionAction (private  val host: MissionGalleryClickListener): (Array<String>) ->Unit {
    override fun invoke(it: Array<String> ) {
        // The permissions argument is not read.
        host.activity.openImagePicker()
    }

}

/*
 * Callback that ignores the MIME types it is given and opens the image picker on the owning
 * listener's activity.
 */
package com.peldenix.gdny.post.legacy

internal class CameraPermissionAction(private  val owner: FeedAnswerGalleryClickListener) :(Array<String>)->Unit {
    override fun invoke(mimeTypes: Array<String> ) {
        owner.activity.openImagePicker()
    }

}

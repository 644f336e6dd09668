package com.peldenix.gdny.post.legacy

internal class PermissionGrantedCallback(private val holder: FeedAddGalleryClick) : (Array<String>) -> Unit {
    /**
     * Opens the image picker and ignores the MIME types.
     */
    override fun invoke(mimeTypes: Array<String>) {
        holder.activity.openImagePicker()
    }
}

package com.peldenix.gdny.post.legacy

internal class PermissionGrantedCallback(private val holder: FeedAddGalleryClick) : (Array<String>) -> Unit {
    /**
     * Opens the image picker and ignores the granted permissions list.
     */
    override fun invoke(it: Array<String>) {
        holder.activity.openImagePicker()
    }
}

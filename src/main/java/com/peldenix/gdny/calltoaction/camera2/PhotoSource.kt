package com.peldenix.gdny.calltoaction.camera2

/**
 * Where a call-to-action photo comes from: taken with the camera or picked from the gallery.
 */
enum class PhotoSource {
    TAKE,
    GALLERY
}

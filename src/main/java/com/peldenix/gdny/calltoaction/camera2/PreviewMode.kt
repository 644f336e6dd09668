/*
 * Switches the camera screen between the live camera texture and a still image, showing one view
 * and hiding the other. If the fragment has no view yet, run does nothing. Both constants start
 * with a null uri that run never reads. Because enum constants are single instances, any uri
 * assigned to one is shared by every user of it.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.net.Uri
import android.view.TextureView
import android.widget.ImageView
import com.peldenix.talvaren.R
import androidx.core.view.isVisible
import com.peldenix.gdny.calltoaction.view.CameraFragment

enum class PreviewMode(var uri: Uri?) {
    TAKE(null) {
        override fun run(fragment: CameraFragment) {
            fragment.view?.findViewById<TextureView>(R.id.texture_camera_preview)?.let { it.isVisible = true }
            fragment.view?.findViewById<ImageView>(R.id.image_still_preview)?.let { it.isVisible = false }
        }
    },
    GALLERY(null){
        override fun run(fragment: CameraFragment) {
            fragment.view?.findViewById<TextureView>(R.id.texture_camera_preview)?.let { it.isVisible = false }
            fragment.view?.findViewById<ImageView>(R.id.image_still_preview)?.let { it.isVisible = true }
        }
    };

    abstract fun run(fragment: CameraFragment)
}

/*
 * Forwards each crop event from the ResizableCropView to the fragment, which clears its overlay in
 * response.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.calltoaction.camera2.ResizableCropView

class CropEventListener(private val fragment: PreviewCropViewFragment) : ResizableCropView.OnCropEventListener {
    override fun event() {
        fragment.clearOverlay()
    }
}

package com.peldenix.gdny.calltoaction.view

import android.util.Size

/**
 * Transform the callback into a function to update [CameraFragment] size to match the ratio
 */
internal class CameraSizeListener(private val fragment: CallToActionFragment) : (Size) -> Unit {

    /**
     * Updates the selected fragment's camera size to the image ratio
     */
    override fun invoke(ratio: Size) {

        /**
         * Call the update on the Camera view passing the image ratio
         */
        fragment.selectedFragment.setCameraSize(ratio)
    }
}

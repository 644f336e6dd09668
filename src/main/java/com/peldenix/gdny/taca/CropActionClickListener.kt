/*
 * On click, asks the crop activity to save the cropped image.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class CropActionClickListener(private val activity: ImageCropActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.saveCroppedImage()
    }
}

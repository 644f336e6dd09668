/*
 * On click, finds the activity's CropImageView and sets its aspect ratio to 1:1, which gives a
 * square crop frame.
 */
package com.peldenix.gdny.taca

import android.view.View
import com.peldenix.talvaren.R
import com.theartofdev.edmodo.cropper.CropImageView

internal class CropAspectRatioClickListener(private val activity: ImageCropActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1, 1)
    }
}

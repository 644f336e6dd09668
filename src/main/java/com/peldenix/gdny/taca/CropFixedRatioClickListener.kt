/*
 * On click, turns off the fixed aspect ratio on the activity's CropImageView, so the crop frame
 * can be resized freely.
 */
package com.peldenix.gdny.taca

import android.view.View
import com.peldenix.talvaren.R
import com.theartofdev.edmodo.cropper.CropImageView

internal class CropFixedRatioClickListener(private val activity: ImageCropActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<CropImageView>(R.id.cropImageView).setFixedAspectRatio(false)
    }
}

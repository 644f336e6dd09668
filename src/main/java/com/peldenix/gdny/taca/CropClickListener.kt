/*
 * Turns a click into a launch of the crop screen for the activity's current selection, using the
 * CropImage builder. The result comes back to the activity under the library's crop request code.
 */
package com.peldenix.gdny.taca

import android.view.View
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.getDp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

internal class CropClickListener(private val activity: TimeLayerSingleActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // While the activity has no selection the click does nothing; otherwise the selected Uri
        // becomes the crop source.
        activity.mSelection?.let {
            // The builder fixes a 1:1 frame with no padding, sets minimum window and result sizes
            // in dp via getDp, turns off rotation and flipping, and takes colors from resources.
            // getIntent targets ImageCropActivity, whose onCreate reads the source and options
            // back out of the extra bundle.
            var intent = CropImage.activity(it)
                    .setInitialCropWindowPaddingRatio(0f)
                    .setAspectRatio(1, 1)
                    .setMinCropWindowSize(getDp(40), getDp(180))
                    .setMinCropResultSize(getDp(40), getDp(180))
                    .setMaxCropResultSize(99999, 99999)
                    .setAllowRotation(false)
                    .setAllowFlipping(false)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setGuidelinesColor(ContextCompat.getColor(activity, R.color.text_666666))
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.button_ffffff_50))
                    .setBorderLineColor(ContextCompat.getColor(activity, R.color.text_666666))
                    .setBorderCornerColor(ContextCompat.getColor(activity, R.color.text_666666))
                    .getIntent(activity, ImageCropActivity::class.java)
            // This request code is what the activity's result handling has to match for this crop.
            activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}

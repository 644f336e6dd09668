/*
 * On click, closes the crop activity by calling its finish().
 */
package com.peldenix.gdny.taca

import android.view.View

internal class CropCloseClickListener(private val activity: ImageCropActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}

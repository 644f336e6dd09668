package com.peldenix.gdny.taca

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * Finishes the picker with the selected media: their uris, their paths and whether originals were
 * asked for.
 */
internal class DoneClickListener(private val activity: ImagePickerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val result = Intent()
        result.putParcelableArrayListExtra(ImagePickerActivity.EXTRA_RESULT_SELECTION, ArrayList(activity.selectedItems.asListOfUri()))
        result.putStringArrayListExtra(ImagePickerActivity.EXTRA_RESULT_SELECTION_PATH, ArrayList(activity.selectedItems.asListOfString()))
        result.putExtra(ImagePickerActivity.EXTRA_RESULT_ORIGINAL_ENABLE, activity.mOriginalEnable)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}

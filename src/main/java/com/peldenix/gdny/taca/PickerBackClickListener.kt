/*
 * On click, triggers the picker activity's onBackPressed, like the system back key.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class PickerBackClickListener(private val activity: ImagePickerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

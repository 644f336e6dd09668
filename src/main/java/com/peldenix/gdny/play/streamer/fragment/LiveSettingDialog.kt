/*
 * Dialog whose back press dismisses it and also finishes the owning fragment's activity, closing
 * the whole screen.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.app.Dialog
import android.content.Context

class LiveSettingDialog(val fragment: LiveSettingDialogFragment, context: Context, theme: Int) : Dialog(context, theme) {
    override fun onBackPressed() {
        dismiss()
        fragment.activity?.finish()
    }
}

/*
 * Stateless button handler that only dismisses its dialog, so one shared instance serves every
 * caller.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

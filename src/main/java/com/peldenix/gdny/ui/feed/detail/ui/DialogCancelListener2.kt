/*
 * Clears the fragment's attachment whenever the dialog is cancelled, such as by a back press or an
 * outside touch.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class DialogCancelListener2(
    private val host: QnaModuleDetailFragment
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        host.clearAttachment()
    }
}

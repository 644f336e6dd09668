/*
 * When the dialog is cancelled, runs the optional cancel callback; if the callback is null,
 * nothing happens.
 */
package com.peldenix.gdny.taca

import android.content.DialogInterface

internal class DialogCancelListener(private val cancelListener: (() -> Unit)?) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        cancelListener?.let { it() }
    }
}

/*
 * Builds, shows and returns an AlertDialog in one call. Each null resource id leaves that part
 * out, so a null positiveId means positiveBlock can never run.
 */
package com.peldenix.gdny.util.extensions

import androidx.appcompat.app.AlertDialog

fun AlertDialog.Builder.show(titleId: Int?, messageId: Int?, positiveId: Int?,
                             negativeId: Int?, positiveBlock: () -> Unit): AlertDialog {

    apply {
        titleId?.let { setTitle(it) }
        messageId?.let { setMessage(it) }
        positiveId?.let { setPositiveButton(it) { dialog, _ -> dialog.dismiss(); positiveBlock() } }
        negativeId?.let {
            setNegativeButton(it) { dialog, _ -> dialog.dismiss() }
        }
    }.create().apply {
        // Only the buttons close this dialog.
        setCanceledOnTouchOutside(false)
        show()
    }.let {
        return it
    }
}

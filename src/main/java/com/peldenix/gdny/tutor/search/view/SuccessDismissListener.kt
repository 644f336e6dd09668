/*
 * Runs the success fragment's optional callback each time its dialog is dismissed, without closing
 * anything itself.
 */
package com.peldenix.gdny.tutor.search.view

import android.content.DialogInterface

class SuccessDismissListener(private val fragment: TutorRequestSuccessDialogFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = fragment.run {
        onDismiss()
    }

    private fun TutorRequestSuccessDialogFragment.onDismiss() {
        callback?.invoke()
    }

}

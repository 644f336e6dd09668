/*
 * Routes a tap on the success dialog's button to that fragment's optional callback, then dismisses
 * the dialog.
 */
package com.peldenix.gdny.tutor.search.view

import android.view.View

class SuccessClickListener(private val fragment: TutorRequestSuccessDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.run {
        onClick()
    }

    private fun TutorRequestSuccessDialogFragment.onClick() {
        callback?.invoke()
        dismiss()
    }

}

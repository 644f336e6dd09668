/*
 * Routes a tap on the fail dialog's button to that fragment's optional callback, then dismisses
 * the dialog.
 */
package com.peldenix.gdny.tutor.search.view

import android.view.View

class RequestFailClickListener(private val fragment: TutorRequestFailDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.run {
        onClick()
    }

    private fun TutorRequestFailDialogFragment.onClick() {
        callback?.invoke()
        dismiss()
    }

}

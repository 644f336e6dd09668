/*
 * Closes the dialog on click without running its callback.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View

internal class DismissClickListener(private val dialog: WriteSuggestionDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}

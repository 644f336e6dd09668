/*
 * Sets the dialog's mode to "complete_answer", then redraws its radio icons to show it.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class CompleteAnswerClickListener(private val dialog: FilterDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.mode = "complete_answer"
        dialog.updateRadioIcons()
    }
}

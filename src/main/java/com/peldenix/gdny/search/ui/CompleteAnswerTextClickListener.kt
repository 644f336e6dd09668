/*
 * Same effect as the icon listener, for the "complete_answer" row's text label.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class CompleteAnswerTextClickListener(private val dialog: FilterDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.mode = "complete_answer"
        dialog.updateRadioIcons()
    }
}

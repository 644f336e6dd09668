/*
 * Selects the "not_answer" mode on the owner dialog and has it redraw its radio icons.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class NotAnswerClickListener(val owner: FilterDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.mode = "not_answer"
        owner.updateRadioIcons()
    }
}

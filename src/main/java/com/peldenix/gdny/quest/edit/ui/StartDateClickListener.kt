/*
 * Opens the fragment's date picker for the clicked view, as EndDateClickListener does.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View

class StartDateClickListener(private val fragment: QuestEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showDatePickerDialog(view)
    }
}

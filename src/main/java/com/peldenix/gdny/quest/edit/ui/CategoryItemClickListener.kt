/*
 * Handles a tap in the category dialog, reading both the fragment and the item labels from the
 * picker that built it.
 */
package com.peldenix.gdny.quest.edit.ui

import android.content.DialogInterface
import kotlinx.android.synthetic.main.fragment_quest_edit.*

/**
 * Puts the picked category into the category field.
 */
internal class CategoryItemClickListener(private val categoryPicker: CategoryPickerClickListener) :
        DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        categoryPicker.fragment.et_category.setText(categoryPicker.items[i])
        di?.dismiss()
        // Runs after the text is set so the button state sees the new category.
        categoryPicker.fragment.updateNextButtonState()
    }
}

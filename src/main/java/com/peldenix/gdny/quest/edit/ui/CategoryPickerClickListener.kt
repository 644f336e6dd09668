/*
 * Opens a plain list dialog of the given labels. The chosen index goes to
 * CategoryItemClickListener, which reads items through this object.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog listing the categories to pick from.
 */
class CategoryPickerClickListener(val fragment: QuestEditFragment, val items: Array<String>) : View.OnClickListener {
    override fun onClick(view: View?) {
        AlertDialog.Builder(fragment.context)
                .setItems(items, CategoryItemClickListener(this@CategoryPickerClickListener))
                .show()
    }
}

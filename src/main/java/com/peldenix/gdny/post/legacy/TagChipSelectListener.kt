/*
 * Chip click handler that passes its chip and tag to HashTagDialog.tagChipSelect, whatever view
 * was clicked.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.google.android.material.chip.Chip

class TagChipSelectListener(
    private val activity: HashTagDialog,
    private val chip: Chip,
    private val tag: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.tagChipSelect(chip, tag)
    }
}

/*
 * Forwards a click on one tag chip, with that chip and its tag, to the dialog's tagChipSelect.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.google.android.material.chip.Chip

internal class ChipTagClickListener(private val chip: Chip, private val tag: String, val dialog: HashTagDialog): View.OnClickListener {
    override fun onClick(v: View) {
        dialog.tagChipSelect(chip, tag)
    }
}

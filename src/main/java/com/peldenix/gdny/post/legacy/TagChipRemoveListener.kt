/*
 * Chip click handler that removes its tag from HashTagDialog's own tags and then removes the chip
 * view from the my-tag ChipGroup. The dialog's tag data is updated before the view goes.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.talvaren.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class TagChipRemoveListener(
    private val activity: HashTagDialog,
    private val tag: String,
    private val chip: Chip?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.removeMyTag(tag)
        activity.findViewById<ChipGroup>(R.id.chipGroupMyTag).removeView(chip as View)
    }
}

/*
 * Removes its own chip from the dialog's chipGroupRecommand group when clicked. The group is
 * looked up again on every click.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peldenix.talvaren.R

internal class ChipRemoveClickListener(private val chip: Chip, val dialog: HashTagDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val chipGroup = dialog.findViewById<ChipGroup>(R.id.chipGroupRecommand)
        chipGroup.removeView(chip)
    }
}

/*
 * Checks the wrapped chip on click, but only when it is checkable; a click never unchecks it.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import com.google.android.material.chip.Chip

class ChipClickListener(private val chip:Chip) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (chip.isCheckable)
            chip.run {
                isChecked = true
            }
    }
}

/*
 * Switches a chip's text colour with its checked state: white when checked, grey_600 when
 * unchecked.
 */
package com.peldenix.gdny.tutor.result.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Code

class ChipColorListener(private val code:Code,
                        private val index:Int,
                        private val context:Context,
                        private val codes:List<Code>,
                        private val fragment:TutorResultFragment2) : CompoundButton.OnCheckedChangeListener{
    /**
     * Runs on every check change, so toggling a chip off and on again restores white text; both
     * colours resolve through ContextCompat against the given context.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked)
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        else button.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
    }
}

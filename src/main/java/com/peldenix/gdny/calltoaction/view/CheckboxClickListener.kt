/*
 * Passes a click to the selected preview fragment. When onClickSelector returns false, it flips
 * the interaction checkbox itself, and a true return leaves the checkbox as it is.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R

internal class CheckboxClickListener(private val owner: CallToActionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = owner.selectedFragment
        if (!fragment.onClickSelector(v)) {
            owner.view?.findViewById<AppCompatCheckBox>(R.id.button_interaction)?.let {
                it.isChecked = !it.isChecked
            }
        }
    }

}

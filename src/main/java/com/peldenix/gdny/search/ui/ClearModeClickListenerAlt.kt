/*
 * Sets the owner dialog's mode back to null and has it refresh its radio icons.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class ClearModeClickListenerAlt(val owner: FilterDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.mode = null
        owner.updateRadioIcons()
    }
}

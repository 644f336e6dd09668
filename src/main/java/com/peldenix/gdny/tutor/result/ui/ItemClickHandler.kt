/*
 * Passes the tapped position to the dialog's item callback, if one is set, then dismisses the
 * dialog.
 */
package com.peldenix.gdny.tutor.result.ui

class ItemClickHandler (private val dialog:TutorSelectorDialog) : (Int?) -> Unit {
    override fun invoke(p: Int?) {
        dialog.onItemClickListener?.invoke(p!!)
        dialog.dismiss()
    }
}

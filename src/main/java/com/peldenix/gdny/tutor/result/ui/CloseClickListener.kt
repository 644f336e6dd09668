/*
 * Dismisses the given selector dialog on any click of the attached view.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View

class CloseClickListener(private val dialog:TutorSelectorDialog) : View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}

/*
 * Closes NewQuarovexActivity when the view it is attached to is clicked.
 */
package com.peldenix.gdny.quarovex.ui

import android.view.View

class FinishClickListener(private val activity: NewQuarovexActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}

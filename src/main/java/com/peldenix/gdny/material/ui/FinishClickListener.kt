/*
 * Closes the sub-home activity when the attached view is clicked.
 */
package com.peldenix.gdny.material.ui

import android.view.View

internal class FinishClickListener(
    private val activity: SubHomeMaterialActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

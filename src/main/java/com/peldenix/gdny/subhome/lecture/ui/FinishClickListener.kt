/*
 * Closes the given activity when the attached view is clicked.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.view.View

class FinishClickListener(val activity: SubHomeLectureActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

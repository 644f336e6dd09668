/*
 * Click handler that finishes SubHomeQnaActivity, wired to the toolbar's back navigation icon.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.view.View

internal class FinishClickListener(
        private val activity: SubHomeQnaActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}

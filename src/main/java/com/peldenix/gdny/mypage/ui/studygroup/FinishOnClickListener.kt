/*
 * Toolbar navigation handler that closes the made groups activity when clicked.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import android.view.View

internal class FinishOnClickListener(private val activity: MadeGroupsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}

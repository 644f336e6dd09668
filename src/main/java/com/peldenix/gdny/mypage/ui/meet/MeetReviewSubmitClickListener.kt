/*
 * Sends a click on the dialog's submit control to the fragment's action handler.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class MeetReviewSubmitClickListener(private val fragment: MeetApplyDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onActionClicked()
    }
}

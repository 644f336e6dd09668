/*
 * Sends any click to the dialog's onActionClicked, ignoring the view.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class SeventhActionClickListener(val owner: MeetApplyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onActionClicked()
    }
}

/*
 * Sends any click to the dialog's onPrimaryClicked, regardless of the clicked view.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class FourthActionClickListener(val owner: MeetApplyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onPrimaryClicked()
    }
}

/*
 * Routes any click to the dialog's onPrimaryClicked, whichever view was clicked.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class FirstActionClickListener(val owner: MeetApplyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onPrimaryClicked()
    }
}

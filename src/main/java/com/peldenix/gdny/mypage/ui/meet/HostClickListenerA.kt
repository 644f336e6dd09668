/*
 * Click handler that forwards any click on its view to the fragment's onPrimaryClicked.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

class HostClickListenerA(private val host: MeetApplyDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.onPrimaryClicked()
    }
}

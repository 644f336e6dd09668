/*
 * OK handler of the cancel-request dialog. When the meet and its user_meet id both exist, it asks
 * the view model to request a refund, and it dismisses the dialog in every case.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.DialogInterface

class RefundDialogClickListener(private val buttonListener: ApplyButtonClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        buttonListener.activity.meet?.user_meet?.id?.let {
            buttonListener.activity.meetDetailViewModel.postMeetRefund(it)
        }
        dialog.dismiss()
    }
}

/*
 * Confirms settlement by returning RESULT_OK to the caller and closing the screen, without
 * checking for a bank account.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import android.view.View

internal class MeetSettlementConfirmClickListener(private val activity: MeetSettlementActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

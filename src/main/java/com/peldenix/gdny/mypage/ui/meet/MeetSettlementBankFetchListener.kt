/*
 * Triggers a bank account fetch on the settlement view model on each click.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class MeetSettlementBankFetchListener(private val activity: MeetSettlementActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel.fetchBankAccount()
    }
}

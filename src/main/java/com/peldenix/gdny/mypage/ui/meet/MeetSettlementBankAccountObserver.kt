/*
 * Ends the settlement screen with RESULT_OK once a bank account exists. Otherwise it opens bank
 * account registration and leaves the settlement screen open beneath it.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import androidx.lifecycle.Observer
import com.peldenix.gdny.bankaccount.register.newIntentForBankAccountRegisterActivity

internal class MeetSettlementBankAccountObserver(private val activity: MeetSettlementActivity): Observer<Boolean> {

    override fun onChanged(hasBankAccount: Boolean) {
        when (hasBankAccount) {
            true -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            false -> {
                activity.startActivity(activity.newIntentForBankAccountRegisterActivity())
            }
        }

    }

}

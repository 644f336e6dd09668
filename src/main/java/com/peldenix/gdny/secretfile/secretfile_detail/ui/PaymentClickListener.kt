/*
 * Opens the membership payment screen from the intro fragment; the result comes back to that
 * fragment under request code 6000.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import com.peldenix.gdny.payment.membership.newIntentForMembershipPaymentActivity

class PaymentClickListener (private val fragment :SecretFileDetailIntroFragment): View.OnClickListener{
    override fun onClick(view: View?) {
        val intent = fragment.activity?.newIntentForMembershipPaymentActivity()
        fragment.startActivityForResult(intent, 6000)
    }
}

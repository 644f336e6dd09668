/*
 * Starts the membership payment screen for a result; request code 6000 is what the fragment's
 * onActivityResult receives back.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import com.peldenix.gdny.payment.membership.newIntentForMembershipPaymentActivity

class MembershipPaymentClickListener(val fragment: SecretFileDetailIntroFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivityForResult(fragment.activity?.newIntentForMembershipPaymentActivity(),6000)
    }
}

/*
 * Routes each billing-info update from the view model: when info is null it opens the billing
 * page, otherwise it starts payment directly.
 */
package com.peldenix.gdny.payment.membership

import androidx.lifecycle.Observer
import com.peldenix.gdny.payment.membership.viewmodel.MembershipPaymentViewModel

/**
 * 빌링 정보 관찰자
 */
internal class BillingInfoObserver(private val fragment: MembershipPaymentFragment)
    : Observer<MembershipPaymentViewModel.BillingInfo> {
    override fun onChanged(billingInfo: MembershipPaymentViewModel.BillingInfo) {
        if (billingInfo.info == null) {
            fragment.openBillingPage()
        } else {
            fragment.startPayment()
        }
    }
}

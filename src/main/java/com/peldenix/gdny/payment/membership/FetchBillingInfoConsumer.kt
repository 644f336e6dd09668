/*
 * Turns each pay-button click into a billing-info fetch, and does nothing while the view model is
 * null.
 */
package com.peldenix.gdny.payment.membership

import io.reactivex.functions.Consumer

/**
 * 빌링 정보 가져오기 소비자
 */
internal class FetchBillingInfoConsumer(private val fragment: MembershipPaymentFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.viewModel?.fetchBillingInfo()
    }
}

/*
 * Posts the first list entry of a billing authentication response, wrapped in BillingInfo, to the
 * payment view model's billing LiveData.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import com.peldenix.gdny.repository.billing.model.BillsAuthenticationResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BillingInfoConsumer(private val viewModel: MembershipPaymentViewModel): Consumer<BillsAuthenticationResponse> {

    override fun accept(response: BillsAuthenticationResponse) {
        Timber.d("fetchBillingInfo = $response")
        // A null or empty list still posts a BillingInfo whose info is null.
        viewModel.mutableBillingInfo.postValue(MembershipPaymentViewModel.BillingInfo(
            response.result?.list?.firstOrNull()
        ))
    }
}

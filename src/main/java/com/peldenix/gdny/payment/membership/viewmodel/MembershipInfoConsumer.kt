/*
 * Builds a MembershipInfo from the last list entry of a sale info response and posts it to the
 * membership view model.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MembershipInfoConsumer(private val viewModel: MembershipViewModel): Consumer<BillsSaleInfoResponse> {

    override fun accept(response: BillsSaleInfoResponse) {
        Timber.d("fetchMembershipInfo = $response")
        // A null or empty list posts nothing; the end time keeps only its text before the first
        // space.
        response.result?.list?.lastOrNull()?.let {
            viewModel.mutableMembershipInfo.postValue(MembershipViewModel.MembershipInfo(it.sale_name, it.saleinfo_usable_end_time?.split(" ")?.firstOrNull()))
        }
    }
}

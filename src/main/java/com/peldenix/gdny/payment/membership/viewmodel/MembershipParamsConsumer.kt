/*
 * Posts the sale info id and payment policy id from a recurring payment parameter response, as
 * MembershipParams, to the payment view model.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import com.peldenix.gdny.repository.user.model.RecurringPaymentParamResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MembershipParamsConsumer(private val viewModel: MembershipPaymentViewModel): Consumer<RecurringPaymentParamResponse> {

    override fun accept(response: RecurringPaymentParamResponse) {
        Timber.d("fetchMembershipInfo = $response")
        // A missing parameter object posts nothing; null ids inside it are passed through as
        // nulls.
        response.recurring_payment_param?.let {
            viewModel.mutableMembershipParams.postValue(MembershipPaymentViewModel.MembershipParams(it.saleinfo_id, it.recurring_payment_policy_id))
        }
    }
}

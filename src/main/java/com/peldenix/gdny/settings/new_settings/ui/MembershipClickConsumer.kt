/*
 * On click, routes the user to the membership screen or to the membership payment screen,
 * depending on the view model's isMembership value.
 */
package com.peldenix.gdny.settings.new_settings.ui

import app.ui.databinding.SettingsTicketBinding
import account.data.LoungeViewModel
import com.peldenix.gdny.payment.membership.newIntentForMembershipActivity
import com.peldenix.gdny.payment.membership.newIntentForMembershipPaymentActivity
import io.reactivex.functions.Consumer

internal class MembershipClickConsumer(private val viewModel: LoungeViewModel, private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        // Only a value of exactly true counts as a member. A value of false, or a null when
        // nothing has been set yet, opens the payment screen.
        if (viewModel.isMembership.value == true) {
            activity.startActivityWithSlide(activity, activity.newIntentForMembershipActivity())
        } else {
            activity.startActivityWithSlide(activity, activity.newIntentForMembershipPaymentActivity())
        }
    }
}

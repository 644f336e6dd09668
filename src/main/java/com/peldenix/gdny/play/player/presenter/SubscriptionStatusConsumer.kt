/*
 * Turns a billing sale-info response into a subscribed flag through isSubscribed and sends that
 * flag to a StreamingPlayerView through onSubscriptionStatus.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.play.player.StreamingPlayerView
import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
import com.peldenix.gdny.repository.legacy.isSubscribed
import io.reactivex.functions.Consumer

class SubscriptionStatusConsumer(private val presenter: StreamingPlayerPresenter) : Consumer<BillsSaleInfoResponse?> {
    override fun accept(response: BillsSaleInfoResponse?) {
        // The response may be null and is passed unchanged to isSubscribed, which accepts the
        // nullable type.
        val isSubscribed = isSubscribed(response)
        if(presenter.view is StreamingPlayerView) presenter.view.onSubscriptionStatus(isSubscribed)
    }
}

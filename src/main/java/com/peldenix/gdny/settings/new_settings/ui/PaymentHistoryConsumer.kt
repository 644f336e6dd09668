/*
 * Opens the payment history screen on each Unit event through a deep-link intent, started with the
 * activity's slide transition.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import android.net.Uri
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class PaymentHistoryConsumer(private val activity: NewSettingsActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // The title query value is read from the drawer_bill string resource.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_payment_history?title=${activity.getString(R.string.drawer_bill)}"))
        activity.startActivityWithSlide(activity, intent)
    }
}

/*
 * On click, opens the meet payment breakdown page in the web view with the view model's headers
 * and its title. It passes true where the certificate page passes false.
 */
package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import app.config.ServerUrls
import io.reactivex.functions.Consumer

internal class MeetPaymentBreakdownClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivityWithSlide(activity, activity.newIntentForWebViewActivity(ServerUrls.URL_MEET_PAYMENT_BREAKDOWN, activity.viewModel.headers, activity.getString(R.string.settings_meet_product_saving_breakdown), true))
    }
}

/*
 * On click, opens the course ticket page in the in-app web view. It passes the view model's
 * headers, the certificate title and a false flag.
 */
package com.peldenix.gdny.settings.new_settings.ui

import app.config.ServerUrls
import com.peldenix.talvaren.R
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import io.reactivex.functions.Consumer

internal class CertificateClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivityWithSlide(activity, activity.newIntentForWebViewActivity(ServerUrls.URL_COURSE_TICKET, activity.viewModel.headers, activity.getString(R.string.drawer_register_certificate), false))
    }
}

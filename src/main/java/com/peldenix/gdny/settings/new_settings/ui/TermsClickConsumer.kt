/*
 * On click, opens the terms page in the web view with the view model's headers and the terms
 * title. A URL_USER_TERMS of X becomes X?language=en in global builds and stays X otherwise.
 */
package com.peldenix.gdny.settings.new_settings.ui

import app.config.ServerUrls
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import io.reactivex.functions.Consumer

internal class TermsClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        // Global builds request the English version of the page.
        activity.startActivityWithSlide(activity, activity.newIntentForWebViewActivity(ServerUrls.URL_USER_TERMS + (if (activity.localRepository.isGlobal()) "?language=en" else ""), activity.viewModel.headers, activity.getString(R.string.drawer_terms_and_conditions)))
    }
}

/*
 * Opens the private terms URL in a web view activity for each emission.
 */
package com.peldenix.gdny.bankaccount.register

import app.config.ServerUrls
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import io.reactivex.functions.Consumer

internal class OpenPrivateTermsConsumer(
    internal val fragment: BankAccountRegisterFragment
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        // Emissions that arrive with no attached activity are silently dropped.
        fragment.activity?.let {
            fragment.startActivity(it.newIntentForWebViewActivity(ServerUrls.URL_PRIVATE_TERMS))
        }
    }
}

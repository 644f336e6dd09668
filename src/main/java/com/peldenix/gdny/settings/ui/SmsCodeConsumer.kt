/*
 * Logs the SMS-code check response first, then passes it to CertificationActivity.startConfirmPage
 * without checking its status.
 */
package com.peldenix.gdny.settings.ui

import com.peldenix.gdny.repository.legacy.model.SmsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SmsCodeConsumer(private val activity: CertificationActivity) : Consumer<SmsResponse> {
    override fun accept(response: SmsResponse) {
        Timber.d("checkSmsCode $response")

        activity.startConfirmPage(response)
    }
}

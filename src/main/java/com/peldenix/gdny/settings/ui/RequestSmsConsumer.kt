/*
 * Handles the response to an SMS send request for CertificationActivity by logging it, then either
 * starting the countdown or showing the server's alert.
 */
package com.peldenix.gdny.settings.ui

import android.app.AlertDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.SmsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RequestSmsConsumer(private val activity: CertificationActivity) : Consumer<SmsResponse> {
    override fun accept(response: SmsResponse) {

        Timber.d("requestSms $response")
        // Only the exact string "ok" counts as success. Any other status shows meta.alert_message
        // in a dialog whose OK button only dismisses it.
        if (response.meta.status == "ok") {
            activity.startCountdown()
        } else {
            AlertDialog.Builder(activity)
                    .setMessage(response.meta.alert_message)
                    .setPositiveButton(R.string.action_ok, null)
                    .create()
                    .show()
        }
    }
}

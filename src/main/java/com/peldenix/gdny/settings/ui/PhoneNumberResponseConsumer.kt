/*
 * Applies the phone-number lookup result to InputPhoneNumberActivity. On an ok status, a non-empty
 * number is written into the phone field. Otherwise the server's alert message is shown in a
 * dialog whose OK button only dismisses it.
 */
package com.peldenix.gdny.settings.ui

import android.app.AlertDialog
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PhoneNumberResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class PhoneNumberResponseConsumer (private val activity: InputPhoneNumberActivity) : Consumer<PhoneNumberResponse> {
    override fun accept(response: PhoneNumberResponse) {
        Timber.d("requestPhoneNumber "+response)
        if(response.meta.status.equals("ok")) {
            // An ok response with an empty number leaves whatever the user already typed
            // unchanged.
            if (response.phone_number.length > 0) {
                activity.findViewById<EditText>(R.id.text_input_phone_number).setText(response.phone_number)
            }
        }else{
            AlertDialog.Builder(activity)
                    .setMessage(response.meta.alert_message)
                    .setPositiveButton(R.string.action_ok, null)
                    .create()
                    .show()
        }

    }
}

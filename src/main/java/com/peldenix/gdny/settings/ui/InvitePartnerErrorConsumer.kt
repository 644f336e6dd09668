/*
 * When the invite code request fails, logs the throwable at error level and puts the literal text
 * ERROR in the invite code view, which a later long-press copy would pick up.
 */
package com.peldenix.gdny.settings.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class InvitePartnerErrorConsumer(val activity: InvitePartnerActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e( "error requestSms "+throwable)

        var text_invite_code = activity.findViewById<TextView>(R.id.text_invite_code)
        text_invite_code.text = "ERROR"
    }
}

/*
 * Receives the invite code response, shows the user's promotion_code in the invite code text view
 * and also stores it in the activity's promotionCode.
 */
package com.peldenix.gdny.settings.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.InavateCodeResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class InvitePartnerCodeConsumer(val activity: InvitePartnerActivity) : Consumer<InavateCodeResponse> {

    override fun accept(response: InavateCodeResponse?) {
        // The whole response object is written to the debug log.
        Timber.d("requestSms "+response)

        var text_invite_code = activity.findViewById<TextView>(R.id.text_invite_code)
        text_invite_code.text = response!!.user.promotion_code
        activity.promotionCode = response.user.promotion_code
    }
}

/*
 * On each emitted event, sets RESULT_OK on the completion fragment's activity and closes it with a
 * slide-down animation. A detached fragment does nothing.
 */
package com.peldenix.gdny.payment.membership

import android.app.Activity
import io.reactivex.functions.Consumer
import com.peldenix.talvaren.R

class PaymentCompleteConsumer(private val fragment: MembershipPaymentCompleteFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
            it.overridePendingTransition(R.anim.hold, R.anim.slide_down)
        }
    }
}

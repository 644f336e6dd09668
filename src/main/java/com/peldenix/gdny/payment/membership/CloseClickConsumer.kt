package com.peldenix.gdny.payment.membership

import android.app.Activity
import io.reactivex.functions.Consumer
import com.peldenix.talvaren.R

/**
 * Closes the hosting activity with RESULT_CANCELED, so the caller sees the payment as not done;
 * does nothing if the fragment is detached.
 */
internal class CloseClickConsumer(private val fragment: MembershipPaymentFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
            it.overridePendingTransition(R.anim.hold, R.anim.slide_down)
        }
    }
}

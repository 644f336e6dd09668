/*
 * Logs a failed membership info request; nothing is posted, so the membership LiveData keeps its
 * value.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MembershipInfoErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("error fetchMembershipInfo = $e")
    }
}

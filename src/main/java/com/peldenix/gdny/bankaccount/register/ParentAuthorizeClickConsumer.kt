/*
 * On each click, calls the fragment's openVerificationWebView, reaching the fragment through the
 * observer that subscribed it.
 */
package com.peldenix.gdny.bankaccount.register

import io.reactivex.functions.Consumer

internal class ParentAuthorizeClickConsumer(
    private val parent: ParentAuthorizeVisibilityObserver
) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        parent.fragment.openVerificationWebView()
    }
}

/*
 * Passes each confirm tap to the host activity's onClicked if the activity implements
 * ClickCallback. Otherwise, or when the fragment is detached, it does nothing.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal class ConfirmClickConsumer(private val fragment: AlteRioRegisterCompleteFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        (fragment.activity as? AlteRioRegisterCompleteFragment.ClickCallback)?.onClicked()
    }
}

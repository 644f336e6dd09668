/*
 * An action that does nothing, for callers that need a callback.
 */
package com.peldenix.gdny.ui.qna_chat.ui

internal object NoOpActionK : () -> Unit{
    // do nothing
    override fun invoke() {
    }
}

/*
 * A callback that does nothing when it is invoked.
 */
package com.peldenix.gdny.ui.qna_chat.ui

internal object NoOpActionL : () -> Unit {
    override fun invoke() {
    }
}

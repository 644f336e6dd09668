package com.peldenix.gdny.mypage.ui.talvaren

/**
 * Dialog action that does nothing; the dialog just closes.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Supplies the fragment's viewModelFactory, read at call time, so a factory assigned later is
 * still used.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: QnaAnswerChatFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}

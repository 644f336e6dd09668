/*
 * Supplies the fragment's viewModelFactory, reading the field when invoked rather than when this
 * object is constructed.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(private val fragment: QnaAnswerListFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

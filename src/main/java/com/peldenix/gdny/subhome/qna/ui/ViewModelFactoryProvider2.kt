/*
 * Supplies the fragment's view model factory, read only when invoked rather than at construction.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(private val fragment: SubHomeQnaFragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

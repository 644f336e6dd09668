/*
 * Supplies the Q&A search view model scoped to the owning fragment, built with the fragment's
 * injected factory. Repeated calls for the same fragment return the same instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.QnaSearchViewModel

internal class QnaViewModelLazy(owner: SearchQnaFragment) : () -> QnaSearchViewModel {
    private val owner: SearchQnaFragment = owner

    override fun invoke(): QnaSearchViewModel
        = ViewModelProviders.of(owner, owner.viewModelFactory).get(QnaSearchViewModel::class.java)
}

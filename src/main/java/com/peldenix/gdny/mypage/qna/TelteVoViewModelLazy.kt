/*
 * Resolves TelteVoViewModel for AskAlteRioListFragment through its viewModelFactory, reusing the
 * instance kept in the fragment's ViewModel store.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.ViewModelProviders

/**
 * Lazy initialized ViewModel for AskAlteRioListFragment.
 */
internal class TelteVoViewModelLazy(private val fragment: AskAlteRioListFragment): () -> TelteVoViewModel {
    override fun invoke(): TelteVoViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(TelteVoViewModel::class.java)
    }
}

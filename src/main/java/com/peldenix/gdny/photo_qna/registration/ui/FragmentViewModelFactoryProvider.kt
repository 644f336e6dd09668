/*
 * Reads the complete fragment's injected viewModelFactory only when invoked, so the lazy view
 * model gets it after injection has run.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactoryProvider(private val fragment: AlteRioRegisterCompleteFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

/*
 * Supplies the register fragment's injected viewModelFactory lazily, reading it only when the
 * function is invoked.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryGetter(private val fragment: AlteRioRegisterFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

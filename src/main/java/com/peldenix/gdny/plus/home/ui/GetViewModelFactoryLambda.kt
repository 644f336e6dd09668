/*
 * Supplies the fragment's view model factory on demand, reading the field at each call rather than
 * at construction.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.ViewModelProvider

internal class GetViewModelFactoryLambda(private val fragment: PlusHomeFragment) :() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}

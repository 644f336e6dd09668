/*
 * Supplies the activity's viewModelFactory, read at each call rather than when this provider is
 * made.
 */
package com.peldenix.gdny.main.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: MainActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.viewModelFactory
}

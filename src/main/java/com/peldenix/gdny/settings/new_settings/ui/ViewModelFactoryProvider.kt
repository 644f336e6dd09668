/*
 * Supplies the activity's viewModelFactory, reading it on each invoke rather than when this
 * provider is built.
 */
package com.peldenix.gdny.settings.new_settings.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: NewSettingsActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory
}

/*
 * Creates ViewModels for ViewModelProvider from an injected map of ViewModel class to Provider.
 * Lookup tries the exact requested class first, then falls back to a scan of the map, and each
 * call asks the chosen Provider for an instance.
 */
package com.peldenix.gdny.util.aac_view_model_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CommonViewModelFactory @Inject constructor(
        private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = viewModelProviders[modelClass]
        if (creator == null) {
            // No exact match: take the first registered class that the requested one is assignable from
            for ((key, value) in viewModelProviders) {
                // The match goes the other way from a plain equality test: a key is taken when it
                // is a subclass of the requested class. If several subclasses are registered, the
                // map's iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the Provider reaches the caller as an unchecked RuntimeException
            // that wraps the original cause.
            throw RuntimeException(e)
        }

    }
}

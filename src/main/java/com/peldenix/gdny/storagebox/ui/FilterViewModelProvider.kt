/*
 * Supplies the StorageBoxViewModel scoped to the given fragment, built with its viewModelFactory.
 * Calls within that scope share one instance.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.ViewModelProviders

class FilterViewModelProvider(private val fragment: StorageBoxFragment) : () -> StorageBoxViewModel {
    override fun invoke(): StorageBoxViewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(StorageBoxViewModel::class.java)
}

/*
 * Returns the given activity's ViewModelStore on each call, so it can be passed wherever a
 * function that produces a ViewModelStore is expected.
 */
package com.peldenix.gdny.settings.new_settings.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

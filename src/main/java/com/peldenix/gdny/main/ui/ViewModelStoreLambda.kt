/*
 * Wraps an activity as a function that returns its ViewModelStore, for code that expects a store
 * producer.
 */
package com.peldenix.gdny.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda constructor(val owner: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // The store is read at each call, not captured when the wrapper is built.
        return owner.viewModelStore
    }
}

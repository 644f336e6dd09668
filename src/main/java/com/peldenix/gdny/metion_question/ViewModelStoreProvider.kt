/*
 * Resolves a ViewModelStore lazily: each call asks the producer for its owner and returns that
 * owner's current store.
 */
package com.peldenix.gdny.metion_question

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

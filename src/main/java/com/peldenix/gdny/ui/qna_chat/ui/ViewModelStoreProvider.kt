/*
 * Calls ownerProducer on each invocation and returns that owner's ViewModelStore, so the owner is
 * looked up late.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

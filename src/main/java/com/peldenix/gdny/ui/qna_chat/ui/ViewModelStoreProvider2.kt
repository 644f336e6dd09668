/*
 * Supplies a ViewModelStore by calling the owner producer on every invoke, so the owner is
 * resolved at call time rather than at construction.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerProducer :  () -> ViewModelStoreOwner):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

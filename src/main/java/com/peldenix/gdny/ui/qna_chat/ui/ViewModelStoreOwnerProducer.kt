/*
 * Returns the view-model store of whichever owner the supplied function yields, calling that
 * function on each invocation.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

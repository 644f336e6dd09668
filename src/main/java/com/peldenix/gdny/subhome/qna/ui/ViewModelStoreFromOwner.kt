/*
 * Calls the owner producer on each invoke and returns that owner's store, deferring the lookup
 * until a view model is needed.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwner(
        private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}

/*
 * Supplies a ViewModelStore by calling ownerProducer on every invocation, so the owner is looked
 * up when the store is needed rather than when this object is created.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

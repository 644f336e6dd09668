package com.peldenix.gdny.util.extensions

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Return a [Lazy] delegate to access a view model kept in the parent fragment's view model store,
 * created by the [ViewModelProvider.Factory] returned by factoryProducer if it does not exist yet.
 *
 * @throws NullPointerException if the fragment has no parent fragment.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = {
        this.parentFragment ?: throw NullPointerException("unknown parentFragment ${parentFragment}")
    },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer)

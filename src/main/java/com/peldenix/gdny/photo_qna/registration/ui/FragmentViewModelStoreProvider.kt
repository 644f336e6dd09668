/*
 * Returns the host activity's ViewModelStore, not the fragment's own, so view models are
 * activity-scoped. It throws if the fragment is detached.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Gives the host activity's ViewModelStore on each call, so view models resolved through it are
 * activity-scoped. It throws when the fragment is detached.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

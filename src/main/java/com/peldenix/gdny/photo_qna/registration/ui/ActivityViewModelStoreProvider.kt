/*
 * Returns the given activity's ViewModelStore on each call, for places that expect a function
 * producing a store.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

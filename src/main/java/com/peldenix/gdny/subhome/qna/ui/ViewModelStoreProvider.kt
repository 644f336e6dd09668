/*
 * Hands the activity's own ViewModelStore to a lazy view model, scoping that view model to the
 * activity.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
        private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}

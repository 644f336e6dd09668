/*
 * Supplies the view model store of the given activity on demand.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Wraps a ComponentActivity as a function that returns the activity's ViewModelStore on each call.
 */
package com.peldenix.gdny.post.rawtext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

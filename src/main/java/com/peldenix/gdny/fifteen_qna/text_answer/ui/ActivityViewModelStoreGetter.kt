/*
 * Hands out the owning activity's ViewModelStore as a zero-argument function, read afresh on every
 * call.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}

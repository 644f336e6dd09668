/*
 * Supplies the activity's viewModelFactory, reading it at each invocation rather than at
 * construction.
 */
package com.peldenix.gdny.post.rawtext

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val activity: SearchQuestionsActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.viewModelFactory
    }

}

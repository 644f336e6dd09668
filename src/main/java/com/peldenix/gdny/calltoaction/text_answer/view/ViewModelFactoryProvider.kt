/*
 * Supplies the activity's view model factory on demand.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: TextAnswerCompleteActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read at each call, so the factory must be set before first use.
        return activity.viewModelFactory
    }
}

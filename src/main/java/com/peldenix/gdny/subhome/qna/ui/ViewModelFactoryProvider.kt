/*
 * Reads the activity's injected factory only when called, so the lateinit field must be set by
 * then.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
        private val activity: SubHomeQnaActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory

}

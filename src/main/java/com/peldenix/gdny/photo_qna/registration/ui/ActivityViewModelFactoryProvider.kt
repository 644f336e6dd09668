/*
 * Hands out the register activity's injected viewModelFactory as a function, reading the field
 * each time it is invoked.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val activity: AlteRioRegisterActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory
}

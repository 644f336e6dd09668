/*
 * Lazily gets the fragment-scoped ProfileTalvarenViewModel from ViewModelProviders with the
 * fragment's injected factory, so it must run after injection.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.ViewModelProviders

internal class ViewModelInitializer(private val fragment: TalvarenFragment) : () -> ProfileTalvarenViewModel {
    override fun invoke(): ProfileTalvarenViewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(ProfileTalvarenViewModel::class.java)
}

/*
 * Lazily supplies LiveHomeFragment's HomeViewModel, scoped to that fragment and built with the
 * fragment's own viewModelFactory.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.lifecycle.ViewModelProviders
import app.livetv.viewmodel.HomeViewModel

internal class LiveViewModelProvider(
        private val fragment: LiveHomeFragment
) : Function0<HomeViewModel> {

    override fun invoke(): HomeViewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(HomeViewModel::class.java)

}

/*
 * Returns the fragment's viewModelFactory, read on each call rather than once at construction.
 */
package app.expert.feeds.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: ExpertHomeFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory

}

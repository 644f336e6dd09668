/*
 * Supplies the fragment's viewModelFactory, reading it anew on each invocation rather than
 * capturing it at construction.
 */
package app.quarovex.fragment.injection

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLookup(private val fragment: LearnHomeFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}

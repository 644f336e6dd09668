/*
 * Performs the same lookup of the fragment's viewModelFactory, re-reading it on every invocation
 * instead of storing it.
 */
package app.quarovex.fragment.injection

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider2(private val fragment: LearnHomeFragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}

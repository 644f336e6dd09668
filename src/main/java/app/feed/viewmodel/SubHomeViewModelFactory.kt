/*
 * Builds a MaterialPickViewModel from the two repositories and the category id it was given.
 */
package app.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.material.pick.MaterialPickViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository

class SubHomeViewModelFactory(
        private val localRepository: LocalRepository,
        private val repository: Repository,
        private val categoryId: Long
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so every request gets a MaterialPickViewModel, cast to T without a
     * check because of type erasure.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MaterialPickViewModel(localRepository, repository, categoryId) as T
    }
}

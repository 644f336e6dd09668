/*
 * ViewModelProvider factory that builds an InterestGoalViewModel from its injected repository,
 * local repository and database.
 */
package app.interest.goal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import javax.inject.Inject

/**
 * Return viewModel instance.
 *
 * @property repository remote data provider
 * @property localRepository local storage
 */
class InterestGoalViewModelFactory @Inject constructor(
        val repository: Repository,
        val localRepository: LocalRepository,
        private val appDatabase: AppDatabase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked. Every call returns a new InterestGoalViewModel, cast unchecked
     * to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return InterestGoalViewModel(repository, localRepository, appDatabase) as T
    }
}

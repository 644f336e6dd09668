/*
 * Lets the lifecycle provider build the home curate view model from repositories supplied by
 * constructor injection.
 */
package app.home.curate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class PickViewModelFactory
    @Inject constructor(val repository: Repository,
                        val localRepository: LocalRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; each call returns a new HomeCurateViewModel cast to T.
        return HomeCurateViewModel(repository, localRepository) as T
    }
}

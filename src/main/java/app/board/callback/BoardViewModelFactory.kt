/*
 * Builds BoardViewModel for ViewModelProvider from the injected repositories and passes them in
 * the view model's constructor order.
 */
package app.board.callback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository

import javax.inject.Inject

class BoardViewModelFactory @Inject constructor(
        val repository: Repository, 
        val localRepository: LocalRepository): ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a BoardViewModel, so callers must ask only for that
     * class.
     */
    override fun <T: ViewModel>create(modelClass: Class<T>): T {
        return BoardViewModel(localRepository, repository) as T
    }
}

/*
 * Builds a LibraryViewModel for a ViewModelProvider, passing the four injected dependencies
 * straight to its constructor. create ignores modelClass, so whatever class is requested, a new
 * LibraryViewModel is returned as T.
 */
package app.home.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.library.viewmodel.LibraryViewModelMapper
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.library.LibraryRepository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class LibraryViewModelFactory @Inject constructor(
    val repository: Repository,
    val localRepository: LocalRepository,
        val libraryRepository: LibraryRepository,
    val libraryViewModelMapper : LibraryViewModelMapper
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LibraryViewModel(repository,localRepository,libraryRepository,libraryViewModelMapper) as T
    }
}

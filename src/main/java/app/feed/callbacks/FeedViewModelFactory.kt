/*
 * Builds FeedViewModel instances for ViewModelProvider from injected repositories and the mapper.
 */
package app.feed.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmore.mapper.ViewModelMapper
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository
import javax.inject.Inject

class FeedViewModelFactory @Inject constructor(val repository: Repository, val localRepository: LocalRepository,
                                               val viewMoreRepository: ViewMoreRepository, val viewModelMapper: ViewModelMapper)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Arguments are reordered to match FeedViewModel's constructor, which takes
        // localRepository first. modelClass is never consulted, and the unchecked cast returns a
        // FeedViewModel for every request.
        return FeedViewModel(localRepository,repository,viewMoreRepository,viewModelMapper) as T
    }

}

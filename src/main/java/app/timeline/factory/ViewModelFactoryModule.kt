/*
 * Builds the board and feed view-model factories from the repositories and mapper passed in. It
 * keeps no state, so each call returns a new factory wired to exactly the arguments given, and the
 * feed factory also receives the view-more repository and mapper.
 */
package app.timeline.factory

import app.board.callback.BoardViewModelFactory
import app.feed.callbacks.FeedViewModelFactory
import app.viewmore.mapper.ViewModelMapper
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository

class ViewModelFactoryModule {

    fun provideTimeLineViewModelFactory(repository: Repository, localRepository: LocalRepository): BoardViewModelFactory
    {
        return BoardViewModelFactory(repository, localRepository)
    }

    fun provideViewModelFactory(repository: Repository, localRepository: LocalRepository,
                                viewMoreRepository: ViewMoreRepository, viewModelMapper: ViewModelMapper): FeedViewModelFactory
    {
        return FeedViewModelFactory(repository, localRepository, viewMoreRepository, viewModelMapper)
    }
}

/*
 * Dagger module supplying the library screen's dependencies: two view-model factories built from
 * repositories taken from the graph, and the library fragment exposed as a LifecycleOwner. No
 * provider carries a scope annotation, so each injection runs the provider again and builds a new
 * factory.
 */
package app.library.di

import androidx.lifecycle.LifecycleOwner

import app.board.callback.BoardViewModelFactory
import app.home.feed.LibraryViewModelFactory
import app.library.fragment.LibraryFragment
import app.library.viewmodel.LibraryViewModelMapper

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.library.LibraryRepository
import com.peldenix.gdny.repository.local.LocalRepository

import dagger.Module
import dagger.Provides

@Module
class LibraryModule {

    @Provides
    fun provideTimeLineViewModelFactory(repository: Repository, localRepository: LocalRepository): BoardViewModelFactory {
        return BoardViewModelFactory(repository, localRepository)
    }

    @Provides
    fun provideViewModelFactory(repository: Repository, localRepository: LocalRepository, libraryRepository: LibraryRepository, libraryViewModelMapper: LibraryViewModelMapper): LibraryViewModelFactory {
        return LibraryViewModelFactory(repository, localRepository, libraryRepository, libraryViewModelMapper)
    }


    /**
     * Binds the LifecycleOwner type to the fragment instance itself, so anything injected with a
     * LifecycleOwner follows that fragment's lifecycle.
     */
    @Provides
    fun provideLifecycleOwner(frag: LibraryFragment): LifecycleOwner {
        return frag
    }
}

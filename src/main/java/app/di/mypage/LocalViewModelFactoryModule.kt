/*
 * Dagger module that supplies a my-page-scoped ProfileViewModelFactory, built from the Repository
 * and LocalRepository that the graph injects into the provider.
 */
package app.di.mypage

import com.peldenix.gdny.mypage.ui.ProfileViewModelFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.Module
import dagger.Provides

@Module
class LocalViewModelFactoryModule {
    @MyPageScope
    @Provides
    fun provideViewModelFactory(repository: Repository, localRepository: LocalRepository): ProfileViewModelFactory {
        return ProfileViewModelFactory(repository, localRepository)
    }
}

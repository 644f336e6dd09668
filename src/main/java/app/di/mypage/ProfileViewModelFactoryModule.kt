/*
 * Dagger module that supplies a my-page-scoped MyPageViewModelFactory, combining the legacy
 * Repository, the ProfileRepository and the LocalRepository that the graph injects.
 */
package app.di.mypage

import com.peldenix.gdny.mypage.ui.MyPageViewModelFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import dagger.Module
import dagger.Provides

@Module
class ProfileViewModelFactoryModule {
    @MyPageScope
    @Provides
    fun provideViewModelFactory(repository: Repository, profileRepository: ProfileRepository, localRepository: LocalRepository): MyPageViewModelFactory {
        return MyPageViewModelFactory(repository, profileRepository, localRepository)
    }
}

/*
 * Dagger module for the my-page scope that builds one IntroductionViewModelFactory from the shared
 * Repository and LocalRepository.
 */
package app.di.mypage

import com.peldenix.gdny.mypage.ui.introduction.IntroductionViewModelFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.Module
import dagger.Provides

@Module
class IntroductionViewModelFactoryModule {
    /**
     * The scope annotation keeps one factory per my-page scope instance, not one per injection.
     */
    @MyPageScope
    @Provides
    fun provideViewModelFactory(repository: Repository, localRepository: LocalRepository): IntroductionViewModelFactory {
        return IntroductionViewModelFactory(repository, localRepository)
    }
}

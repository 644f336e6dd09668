/*
 * Dagger module for the material sub-home screen. It binds SearchViewModel as a ViewModel and
 * provides the activity's MaterialPickViewModel with the category id from the launching intent.
 */
package app.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.material.pick.MaterialPickViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.material.ui.SubHomeMaterialActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SubHomeMaterialViewModelProvider {
    @Binds
    internal abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun provideSubHomeMaterialViewModel(act: SubHomeMaterialActivity,
                                            localRepository: LocalRepository,
                                            repository: Repository): MaterialPickViewModel {
            // A missing extra yields -1, which is passed on unchanged.
            val categoryId = act.intent.getLongExtra("extra_category_id", -1)

            // ViewModelProviders keeps one instance per activity, so after a configuration change
            // the existing view model, with its first category id, is returned without calling the
            // factory.
            return ViewModelProviders.of(act, SubHomeViewModelFactory(localRepository, repository, categoryId))
                    .get(MaterialPickViewModel::class.java)
        }
    }
}

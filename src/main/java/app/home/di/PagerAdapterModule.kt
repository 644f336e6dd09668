/*
 * Supplies Dagger with a pager adapter built from the home fragment's context, child fragment
 * manager and local repository.
 */
package app.home.di

import app.teltevo.adapter.PlusPagerAdapter
import com.peldenix.gdny.plus.home.ui.PlusHomeFragment
import dagger.Module
import dagger.Provides

@Module
class PagerAdapterModule {
    @Provides
    fun providerPagerAdapter(fragment: PlusHomeFragment) = PlusPagerAdapter(fragment.context, fragment.childFragmentManager, fragment.localRepository)
}

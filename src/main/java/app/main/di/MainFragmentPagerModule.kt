/*
 * Provides Dagger with a MainPagerAdapter built on the injected MainActivity's support fragment
 * manager.
 */
package app.main.di

import app.main.pager.MainPagerAdapter
import com.peldenix.gdny.main.ui.MainActivity

import dagger.Module
import dagger.Provides

@Module
class MainFragmentPagerModule {

    @Provides
    fun provideMainFragmentPagerAdapter(activity: MainActivity): MainPagerAdapter {
        return MainPagerAdapter(activity.supportFragmentManager)
    }

}

/*
 * Dagger module for SytaVikDialog. It adds TalvarenViewModel to the ViewModel multibinding map and
 * supplies the dialog's user id and nickname, read from its arguments bundle, as named values.
 */
package app.sytavik.di

import androidx.lifecycle.ViewModel
import com.peldenix.gdny.di.ViewModelKey
import app.talvaren.feed.dialog.SytaVikDialog
import app.qna.sytavik.viewmodel.TalvarenViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
abstract class SytaVikFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(TalvarenViewModel::class)
    internal abstract fun bindSytaVikViewModel(viewModel: TalvarenViewModel): ViewModel

    @Module companion object {
        @Provides
        @JvmStatic
        @Named("userId")
        fun provideUserId(fragment: SytaVikDialog): Long {
            // With no arguments bundle the id is -1, but a bundle that lacks the key gives 0,
            // because Bundle.getLong defaults to 0.
            return fragment.arguments?.getLong("extra_user_id") ?: -1
        }

        @Provides @JvmStatic
        @Named("userNickname")
        fun provideUserNickname(fragment: SytaVikDialog): String {
            return fragment.arguments?.getString("extra_user_nickname") ?: ""
        }
    }

}

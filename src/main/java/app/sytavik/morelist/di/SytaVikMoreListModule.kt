/*
 * Dagger module for SytaVikMoreListActivity. It adds TalvarenMoreListViewModel to the ViewModel
 * multibinding map and supplies the list type, user id and nickname, read from the launching
 * intent's extras, as named values.
 */
package app.sytavik.morelist.di

import androidx.lifecycle.ViewModel
import com.peldenix.gdny.di.ViewModelKey
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import app.talvaren.feed.morelist.TalvarenMoreListViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
abstract class SytaVikMoreListModule {
    @Binds @IntoMap
    @ViewModelKey(TalvarenMoreListViewModel::class)
    internal abstract fun bindSytaVikMoreListViewModel(viewModel: TalvarenMoreListViewModel): ViewModel

    @Module companion object {
        @Provides
        @JvmStatic
        @Named("listType")
        fun provideListType(activity: SytaVikMoreListActivity): SytaVikMoreListActivity.ListType {
            // The extra must hold a SytaVikMoreListActivity.ListType, because any other serialized
            // value makes the cast throw ClassCastException.
            val listType = activity.intent.getSerializableExtra("extra_list_type")
                    as SytaVikMoreListActivity.ListType
            return listType ?: throw NullPointerException("listType is must not null")
        }

        @Provides
        @JvmStatic
        @Named("userId")
        fun provideUserId(activity: SytaVikMoreListActivity): Long{
            // A missing extra gives -1, not 0.
            return activity.intent.getLongExtra("extra_user_id", -1)
        }

        @Provides @JvmStatic
        @Named("userNickname")
        fun provideUserNickname(activity: SytaVikMoreListActivity): String{
            // A missing nickname becomes an empty string, so the provided String is never null.
            return activity.intent.getStringExtra("extra_user_nickname") ?: ""
        }
    }
}

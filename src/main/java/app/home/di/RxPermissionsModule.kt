package app.home.di

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment as PlusAllQuestionFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class RxPermissionsModule {
    /**
     * Permissions are tied to the all-question fragment's lifecycle.
     */
    @Provides
    fun providerRxPermissions(fragment: PlusAllQuestionFragment) = RxPermissions(fragment)
}

/*
 * Supplies Dagger with an RxPermissions instance bound to the all-questions fragment that asks for
 * it.
 */
package app.home.di

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class RxPermissionsModule {
    @Provides
    fun providerRxPermissions(fragment: PlusAllQnaFragment) = RxPermissions(fragment)
}

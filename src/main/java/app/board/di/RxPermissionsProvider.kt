/*
 * Builds an RxPermissions instance bound to the given PlusForMeFragment.
 */
package app.board.di

import app.board.ui.PlusForMeFragment
import com.tbruyelle.rxpermissions2.RxPermissions

class RxPermissionsProvider{
    fun providerRxPermissions(fragment: PlusForMeFragment): RxPermissions =  RxPermissions(fragment)
}

/*
 * Builds an RxPermissions instance bound to the given tutor home fragment for runtime permission
 * requests.
 */
package app.tutor.home.permission

import com.tbruyelle.rxpermissions2.RxPermissions
import com.peldenix.gdny.tutor.home.ui.TutorHomeFragment

class RxPermissionsProvider {
    fun providerRxPermissions(fragment: TutorHomeFragment): RxPermissions {
        return RxPermissions(fragment)
    }
}

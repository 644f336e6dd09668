/*
 * Reads gpsTracker.singleAddress first, so its getter runs before the fragment's updateAddress
 * receives the permission flag.
 */
package com.peldenix.gdny.tutor.home.ui

class AddressLocationFunction(private val homeFragment: TutorHomeFragment) : (Boolean) -> Unit {
    override fun invoke(isPermission: Boolean) {
        homeFragment.gpsTracker.singleAddress
        homeFragment.updateAddress(isPermission)
    }
}

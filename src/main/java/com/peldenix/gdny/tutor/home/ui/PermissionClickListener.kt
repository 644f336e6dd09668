/*
 * On click, asks the fragment to check permissions and passes the fragment's updateAddress as the
 * result callback.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View

class PermissionClickListener(private val homeFragment: TutorHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.checkPermissions(homeFragment::updateAddress)
    }
}

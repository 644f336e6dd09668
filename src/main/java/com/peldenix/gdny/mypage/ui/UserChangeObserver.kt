/*
 * On each user update, refreshes the profile view and the pager. The tabs are built only on the
 * first update, which is tracked by the fragment's isSetupTab flag.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

class UserChangeObserver(val fragment: MyPageFragment) : Observer<User> {
    override fun onChanged(user: User?) {
        user!!.let {
            fragment.setProfileView(it)
            fragment.initViewPager(it)
            if(!fragment.isSetupTab) {
                fragment.setupTabs()
                fragment.isSetupTab = true
            }
        }
    }
}

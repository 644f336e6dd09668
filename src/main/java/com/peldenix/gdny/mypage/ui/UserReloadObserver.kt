/*
 * Ignores the user value and only asks the fragment to refresh its follow state.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

class UserReloadObserver(val fragment: MyPageFragment) : Observer<User> {
    override fun onChanged(user: User?) {
        fragment.updateFollowState()
    }
}

/*
 * Observer that passes each User emitted by the LiveData to ProfileEditActivity.bindUser.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

internal class ProfileEditUserObserver(private val activity: ProfileEditActivity) : Observer<User> {
    override fun onChanged(user: User) {
        activity.bindUser(user)
    }
}

/*
 * Logs each emitted user and rebuilds the fragment's list from it, including a null user.
 */
package com.peldenix.gdny.mypage.ui.introduction

import androidx.lifecycle.Observer

import com.peldenix.gdny.repository.common.model.User

import timber.log.Timber

internal class UserObserver(private val fragment: IntroductionFragment): Observer<User?> {

    override fun onChanged(user: User?) {
        Timber.d("user : $user, context : ${fragment.context}")
        fragment.setupTeacherInfo(user)
    }
}

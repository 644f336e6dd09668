/*
 * Builds the QnA tab fragment from the user's id and nickname, plus whether the profile is the
 * viewer's own.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment
import com.peldenix.gdny.repository.common.model.User

internal class ProfileQnAFactory(private val user: User, private val isMyProfile: Boolean) : () -> ProfileQnAFragment {
    override fun invoke(): ProfileQnAFragment = ProfileQnAFragment.newInstance(user.id, user.nickname, isMyProfile)
}

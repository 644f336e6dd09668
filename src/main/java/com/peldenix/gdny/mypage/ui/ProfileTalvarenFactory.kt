package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.mypage.ui.talvaren.ProfileTalvarenFragment
import com.peldenix.gdny.repository.common.model.User

/**
 * Builds the talvaren tab fragment for this user's id.
 */
internal class ProfileTalvarenFactory(private val user: User) : () -> ProfileTalvarenFragment {
    override fun invoke(): ProfileTalvarenFragment = ProfileTalvarenFragment.newInstance(user.id)
}

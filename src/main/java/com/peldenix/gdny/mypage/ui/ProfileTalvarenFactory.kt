package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.mypage.ui.talvaren.TalvarenFragment
import com.peldenix.gdny.repository.common.model.User

/**
 * Builds the talvaren tab fragment for this user's id.
 */
internal class ProfileTalvarenFactory(private val user: User) : () -> TalvarenFragment {
    override fun invoke(): TalvarenFragment = TalvarenFragment.newInstance(user.id)
}

/*
 * Opens the profile screen for the given user id; a null id is passed through to the intent
 * builder.
 */
package com.peldenix.gdny.home.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

internal class OpenProfileFunction(val owner: UserLikesFragment) : Function1<Long?, Unit> {
    override fun invoke(userId: Long?) {
        owner.startActivity(owner.requireContext().newIntentForProfileActivity(userId))
    }
}

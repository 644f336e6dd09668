/*
 * Opens the profile screen for the loaded plus user profile; if no profile is loaded, no activity
 * starts. The view id is not used.
 */
package com.peldenix.gdny.plus.home.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.util.extensions.ifNull

internal class ProfileOpenAction(private val fragment: PlusHomeFragment) : (Int)->Unit{
    override fun invoke(viewId: Int) {
        fragment.plusHomeViewModel.plusUserProFile.value?.let {
            fragment.startActivity(fragment.activity?.let { activity -> activity.newIntentForProfileActivity(it.id) })
        }.ifNull(EmptyAction)
    }
}

/*
 * Hands each plus user profile update to the fragment to bind into its views.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.plus.domain.PlusMainUserProfile

internal class UserProfileObserver(private val fragment: PlusHomeFragment) : Observer<PlusMainUserProfile>{
    override fun onChanged(profile: PlusMainUserProfile) {
        fragment.bindUserProfile(profile)

    }
}

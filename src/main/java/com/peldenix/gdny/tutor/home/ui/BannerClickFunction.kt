/*
 * Opens a banner link through the activity's bannerClick, passing the view model's local user
 * index as a string; a null link or a missing activity skips the call.
 */
package com.peldenix.gdny.tutor.home.ui

import com.peldenix.gdny.util.extensions.bannerClick

class BannerClickFunction(private val homeFragment: TutorHomeFragment) : (String?) -> Unit {
    override fun invoke(link: String?) {
        link?.let {
            homeFragment.activity?.let {
                activity -> activity.bannerClick(link, homeFragment.tutorHomeViewModel.localUserIdx.toString())

            }
        }
    }
}

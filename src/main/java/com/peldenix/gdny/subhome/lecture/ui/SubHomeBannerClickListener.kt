/*
 * Handles banner clicks. It reads the user id stored under "lounge_user_idx_" in the activity's
 * local repository, converts it to a string and passes it with the url to bannerClick.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.subhome.adapter.BannerViewHolder
import com.peldenix.gdny.util.extensions.bannerClick

/**
 * Invoked when clicking a Banner banner.
 */
class SubHomeBannerClickListener(
    private val activity: SubHomeLectureActivity
) : BannerViewHolder.OnBannerClickListener {

    override fun onBannerClick(url: String) {
        val userId = activity.localRepository.getLong("lounge_user_idx_").toString()
        activity.bannerClick(url, userId)
    }
}

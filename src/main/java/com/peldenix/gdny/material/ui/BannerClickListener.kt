/*
 * Forwards a banner tap to the activity's bannerClick extension, with the user id stored locally
 * under "lounge_user_idx_" passed as a string.
 */
package com.peldenix.gdny.material.ui

import app.feed.holder.BannerViewHolder
import com.peldenix.gdny.util.extensions.bannerClick

class BannerClickListener(private val activity: SubHomeMaterialActivity): BannerViewHolder.OnBannerClickListener {
    override fun onBannerClick(url: String) {
        val user_id: Long = activity.localRepository.getLong("lounge_user_idx_")
        url?.let { activity.bannerClick(url, user_id.toString()) }
    }

}

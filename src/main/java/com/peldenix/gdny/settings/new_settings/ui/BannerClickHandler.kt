/*
 * Handles banner link taps by forwarding the link to bannerClick, together with the local user
 * index as text.
 */
package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.gdny.util.extensions.bannerClick

internal class BannerClickHandler(private val activity: NewSettingsActivity): (String?) -> Unit {
    override fun invoke(link: String?) {
        activity.viewModel.localUserIdx.let {
            // The click is ignored when the link is null or the user index is zero or below.
            if (link != null && it > 0) {
                activity.bannerClick(link, it.toString())
            }
        }
    }
}

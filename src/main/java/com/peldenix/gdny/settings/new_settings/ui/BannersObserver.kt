/*
 * Hands each new banner list to the activity's adapter. If the adapter is null, the list is
 * dropped.
 */
package com.peldenix.gdny.settings.new_settings.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Banners

internal class BannersObserver(private val activity: NewSettingsActivity): Observer<List<Banners>> {
    override fun onChanged(t: List<Banners>) {
        activity.adapter?.setData(t)
    }
}

/*
 * Handles top-tab selection by asking the fragment's view model to republish that tab's filter
 * index, then sets two chips' visibility.
 */
package com.peldenix.gdny.storagebox.ui

import android.view.View
import app.ui.databinding.FragmentStorageBoxBinding
import com.google.android.material.tabs.TabLayout

class FilterTabSelectedListener(private val binding: FragmentStorageBoxBinding, private val fragment: StorageBoxFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val position = it.position
            fragment.viewModel.refreshFilter(position)
            // At position 2 the fragment decides chip visibility. Every other tab hides the
            // material and live VOD chips outright.
            if (position == 2) fragment.updateTabVisibility()
            else {
                binding.ctvMaterial.visibility = View.GONE
                binding.ctvLiveVod.visibility = View.GONE
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) { }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}

/*
 * Handles toolbar navigation clicks by opening the fragment's stop-search confirmation dialog.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.view.View

class NavigationClickListener2(private val fragment: ExpertConsultingListFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showStopSearchDialog()
    }
}

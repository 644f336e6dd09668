/*
 * Forwards each filter-type change to the list adapter; changes arriving before the adapter exists
 * are dropped.
 */
package com.peldenix.gdny.quest.mission.ui

import androidx.lifecycle.Observer

class FilterTypeObserver(val fragment: MissionListFragment) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        fragment.missionsPagedAdapter?.setFilterType(integer!!)
    }
}

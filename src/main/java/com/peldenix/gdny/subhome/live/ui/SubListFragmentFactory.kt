/*
 * Builds the sub-list fragment from the host intent's "EXTRA_TYPE"; a missing extra throws
 * NullPointerException.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.fragment.app.Fragment

internal class SubListFragmentFactory(private val host: LiveHomeSubListActivity) : Function0<Fragment> {
    override fun invoke(): Fragment {
        val t = host.intent.getStringExtra("EXTRA_TYPE")
        return newLiveHomeSubListFragment(t!!)
    }
}

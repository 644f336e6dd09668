/*
 * Observer that passes each new tab position to the fragment to refresh its request count.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.Observer

class TabPositionObserver(private val fragment: ProfileLearnFragment) : Observer<Int> {
    override
    fun onChanged(position: Int) {
        fragment.updateRequestCount(position)
    }
}

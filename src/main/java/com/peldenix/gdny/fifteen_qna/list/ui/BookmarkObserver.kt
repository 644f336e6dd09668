/*
 * Passes each observed Int, together with true, to the list adapter's bookmark update; it does
 * nothing while no adapter exists.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer

class BookmarkObserver(private val fragment: LandeMexFragment): Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.listAdapter?.changeBookMarkData(value, true)
    }
}

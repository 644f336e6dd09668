/*
 * On a swipe-to-refresh gesture, sets the fragment's list position back to 0 and reloads the
 * boards.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class LandeMexRefreshListener(private val fragment: LandeMexFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.position = 0
        fragment.reloadQnaBoards()
    }
}

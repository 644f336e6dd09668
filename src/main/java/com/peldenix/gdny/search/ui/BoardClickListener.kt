/*
 * Forwards a tapped Board from the search result adapter to the owning fragment's openLandeMex.
 */
package com.peldenix.gdny.search.ui

import com.peldenix.gdny.repository.common.model.Board
import app.feed.adapter.SearchResultAdapter2

class BoardClickListener(private val owner: SearchLectureFragment3): SearchResultAdapter2.OnItemClickListener {
    override fun onClick(item: Board) {
        owner.openLandeMex(item)
    }
}

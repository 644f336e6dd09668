/*
 * Pagination scroll listener that asks the fragment to load the page the page model reports as
 * next.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.PageModel

class LoadMoreScrollListener(private val fragment: MadeGroupsFragment) : MetaPaginationScrollListener() {
    override fun onLoadMore(pageModel: PageModel) {
        fragment.loadChannels(pageModel.nextPage)
    }
}

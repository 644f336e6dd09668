/*
 * When the base scroll listener decides more items are needed, passes `PageModel.nextPage` to the
 * fragment's `loadPage`.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.PageModel

class PaginationScrollListener(private val fragment: CabinetPostsFragment) : MetaPaginationScrollListener() {
    override fun onLoadMore(pageModel: PageModel) {
        fragment.loadPage(pageModel.nextPage)
    }
}

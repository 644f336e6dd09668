/*
 * Moves the search screen to another tab by writing a tab index into tabPosition on the owner's
 * searchActivityViewModel when a content type is chosen.
 */
package com.peldenix.gdny.search.ui

import c.h.a.content.ContentType

class SearchTabSwitcher(private val owner: SearchTotalFragment) : (ContentType) -> Unit {

    override fun invoke(contentType: ContentType) {
        // QNA maps to 1, DATA to 2, LECTURE to 3, STUDY to 4, LIVE to 5 and every other type to 0.
        // For example, DATA writes 2. When tabPosition is null, no branch writes anything.
        when (contentType) {
            ContentType.QNA -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 1
                }
            }
            ContentType.DATA -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 2
                }
            }
            ContentType.LECTURE -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 3
                }
            }
            ContentType.STUDY -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 4
                }
            }
            ContentType.LIVE -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 5
                }
            }
            else -> {
                owner.searchActivityViewModel.tabPosition?.let { liveData ->
                    liveData.value = 0
                }
            }
        }
    }

}

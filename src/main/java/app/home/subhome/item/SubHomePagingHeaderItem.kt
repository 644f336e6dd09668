/*
 * Paging header row carrying a title, optional sort filters and the selected sort key, with its
 * view type fixed to PAGING_HEADER.
 */
package app.home.subhome.item

import app.subhome.adapter.LectureFilter

data class SubHomePagingHeaderItem(
        override val stringId: String
        , val title: String
        , val sortItems: List<LectureFilter>?
        , val sortKey: LectureFilter
) : SubHomeItem {
    override val viewType: ViewType
        get() = ViewType.PAGING_HEADER
}

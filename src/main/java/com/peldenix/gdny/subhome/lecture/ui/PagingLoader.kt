/*
 * First step of a page load, run once the banner is ready. It holds the page's parameters and
 * final callback for the later steps, which reach them through their parent links.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomeItem
import com.peldenix.gdny.repository.common.model.Meta

internal class PagingLoader(
        internal val viewModel: LectureViewModel,
        internal val includeHeaders: Boolean,
        internal val lastId: Long,
        internal val pageSize: Int,
        internal val block: (List<SubHomeItem>?, Meta?) -> Unit) : () -> Unit {

    override fun invoke() {
        viewModel.loadPickTypes(PagingItemCollector(this))
    }
}

/*
 * Second step of a page load, run once picks are ready. When headers are requested, it starts the
 * page list with the banner, picks and header, then requests lectures and gives that list to a
 * page handler.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomeItem

internal class PagingItemCollector(internal val parent: PagingLoader) : () -> Unit {

    override fun invoke() {
        val items = mutableListOf<SubHomeItem>()
        if (parent.includeHeaders) {
            parent.viewModel.pick?.let { items.add(it) }
            parent.viewModel.picks?.let { items.addAll(it) }
            parent.viewModel.header?.let { items.add(it) }
        }
        parent.viewModel.createPaging(parent.lastId, parent.pageSize.toLong(),
            PagingPageHandler(items, this))
    }
}

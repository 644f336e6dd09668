/*
 * Last step of a page load: adds the received lectures after the prefix items and passes the whole
 * list and the meta to the page's callback.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomeItem
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

internal class PagingPageHandler(
    internal val items: MutableList<SubHomeItem>,
    internal val parent: PagingItemCollector
) : (List<SubHomeItem>?, Meta?) -> Unit {

    override fun invoke(items: List<SubHomeItem>?, meta: Meta?) {
        // An empty or null result adds nothing and creates no header, but the callback still runs,
        // possibly with only the prefix items.
        items?.takeIfNotEmpty()?.let {
            // Runs before addAll, so a header created here comes before this page's lectures.
            parent.parent.viewModel.header.ifNull(HeaderCreator(this))
            this.items.addAll(it)
        }
        parent.parent.block(this.items, meta)
    }
}

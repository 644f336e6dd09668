/*
 * Adapts a per-item action to an index callback. The index and holder are not used, and the item
 * bound at construction is always the one passed.
 */
package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.post.rawtext.model.SearchedQuestion

internal class IndexedActionInvoker(private val holder: SmallFeedViewHolder, private val item: SearchedQuestion, private val action: (SearchedQuestion) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        action(item)
    }
}

package com.peldenix.gdny.play.vod.adapter

// Replaces the adapter's items with a single newly created one
internal class ResetDataAction(private val adapter: VODCommentListAdapter) :
        Function0<Unit> {

    /**
     * A full refresh is used because both the count and the item contents change.
     */
    override fun invoke() {
        adapter.items.clear()
        adapter.items.add(adapter.createItem())
        adapter.notifyDataSetChanged()
    }
}

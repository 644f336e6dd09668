package com.peldenix.gdny.group.searchbook.ui

import io.reactivex.functions.Consumer

/** Sink for the publishSubject pipeline (after debounce + distinct-
 *  until-changed) — record the query locally for paging then issue the
 *  search. */
internal class SearchQueryConsumer(
        private val activity: SearchBookActivity
) : Consumer<String> {
    /**
     * query is stored before searching so the scroll listener pages the same query.
     */
    override fun accept(query: String) {
        activity.query = query
        activity.searchBooks(query)
    }
}

/*
 * Handles a failed book search by resetting the screen to the same empty state that searchBooks
 * shows for a blank query.
 */
package com.peldenix.gdny.group.searchbook.ui

import com.peldenix.gdny.util.extensions.toSearchBookResult

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_search_book.*

import timber.log.Timber

/** Failure handler — clears the list and dumps the throwable to logcat. */
internal class BookSearchErrorHandler(
        private val activity: SearchBookActivity,
        private val query: String?
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.text_search_result.text = query?.toSearchBookResult()
        activity.text_search_result_count.text = 0.toString()
        // Setting both page counters to 1 makes currentPage < totalPage false, so the scroll
        // listener stops asking for more pages.
        activity.currentPage = 1L
        activity.totalPage = 1L
        activity.replaceBooks(null)
        error.printStackTrace()
        Timber.e("searchBookFromLibro $error")
    }
}

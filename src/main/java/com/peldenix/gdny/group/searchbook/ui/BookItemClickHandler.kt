package com.peldenix.gdny.group.searchbook.ui

import android.app.Activity

import com.peldenix.gdny.repository.legacy.model.Book

/** BookListAdapter item-click callback — finish with RESULT_OK and the
 *  selected book so the caller can pick up the result. */
internal class BookItemClickHandler(
        private val activity: SearchBookActivity
) : Function1<Book, Unit> {
    /**
     * Selecting a book returns RESULT_OK with all of its fields and closes the screen.
     */
    override fun invoke(book: Book) {
        activity.finishWithResult(Activity.RESULT_OK, book)
    }
}

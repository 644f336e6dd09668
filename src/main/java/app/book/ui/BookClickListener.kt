/*
 * Turns any view click into a callback call carrying the book fixed at construction.
 */
package app.book.ui

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Book

internal class BookClickListener(
        private val book: Book,
        private val listener: (Book) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke(book)
    }
}

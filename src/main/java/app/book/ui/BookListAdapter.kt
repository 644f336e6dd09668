/*
 * Shows books in a RecyclerView, each row with a cover image, title, author-and-publisher line and
 * price, and passes a tapped row's book to the callback given at construction. The adapter owns a
 * private list: setData replaces it and redraws every row, while appendData adds to its end and
 * reports only the new range. Each bind gives the row a new BookClickListener for its current
 * book, so a recycled view reports the book it now shows.
 */
package app.book.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Book
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toPrice
import com.peldenix.gdny.util.extensions.withPublisher
import com.peldenix.gdny.util.glide.GlideApp

class BookListAdapter(private val listener: (Book) -> Unit)
    : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {

    private var dataSet: ArrayList<Book> = arrayListOf()

    /**
     * A null list leaves the adapter empty rather than keeping the old rows.
     */
    fun setData(list: List<Book>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()

    }

    fun appendData(list: List<Book>?) {
        list?.let {
            val position = dataSet.size
            dataSet.addAll(it)
            // The appended rows are reported as inserted from the old end: appending 5 to 10
            // inserts rows 10 through 14.
            notifyItemRangeInserted(position, it.size) }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(parent.inflate(R.layout.item_book))
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bind(dataSet[position], listener)
    }

    class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(book: Book, listener: (Book) -> Unit) {

            GlideApp.with(itemView.context)
                    .load(book.imgPath1)
                    .centerCrop()
                    .placeholder(R.drawable.msg_img_link_def)
                    .into(itemView.findViewById<ImageView>(R.id.image_book_thumbnail))

            itemView.findViewById<TextView>(R.id.text_book_title).text = book.goodsName

            // When authorName is null the line shows pubName alone, or an empty string if that is
            // null too.
            itemView.findViewById<TextView>(R.id.text_book_author_and_publisher).text =
                    book.authorName?.withPublisher(book.pubName) ?: book.pubName ?: ""

            itemView.findViewById<TextView>(R.id.text_book_price).text = book.prcPrice?.toPrice()

            itemView.setOnClickListener(BookClickListener(book,listener))
        }
    }

}

/*
 * Lets the user search for books and return one to the caller as result extras. Typed text goes
 * from SearchQueryListener into publishSubject, where it is debounced and deduplicated;
 * SearchQueryConsumer then stores it in query and calls searchBooks for page 1. Each response
 * reaches BookSearchResultHandler or BookSearchErrorHandler, which replace or append the adapter
 * data and set totalPage. SearchBookScrollListener compares totalPage with currentPage to decide
 * whether to ask for the next page. Picking a book, the cancel menu item and back all end in
 * finishWithResult.
 */
package com.peldenix.gdny.group.searchbook.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.base.BaseActivity
import app.book.ui.BookListAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Book
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.toSearchBookResult

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_book.*

import timber.log.Timber

class SearchBookActivity : BaseActivity() {
    @Inject lateinit var repository: Repository

    private lateinit var searchBookAdapter: BookListAdapter
    lateinit internal var publishSubject: PublishSubject<String>

    internal var query: String? = null
    internal var currentPage = 1L
    internal var totalPage = 1L

    /**
     * Back runs the default handling first and then finishWithResult, which records
     * RESULT_CANCELED with no book extras.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_book)

        setupToolbar()
        // Must run before the user can type, because the query listener pushes into
        // publishSubject, a lateinit that is only assigned inside this call.
        subscribeToSearchQuery()
        setupRecyclerView()
    }

    override fun showLoading() { view_loading.setVisible(true) }
    override fun hideLoading() { view_loading.setVisible(false) }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_search_book))
        toolbar.inflateMenu(R.menu.search_book_actions)
        toolbar.setOnMenuItemClickListener(SearchBookMenuListener(this))
    }

    internal fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, book: Book? = null) {
        setResult(resultCode, Intent().apply {
            book?.let {
                putExtra(INTENT_BOOK_GOODS_ID, it.goodsID)
                putExtra(INTENT_BOOK_GOODS_NAME, it.goodsName)
                putExtra(INTENT_BOOK_IMG_PATH, it.imgPath1)
                putExtra(INTENT_BOOK_AUTHOR_NAME, it.authorName)
                putExtra(INTENT_BOOK_PUB_NAME, it.pubName)
                putExtra(INTENT_BOOK_PRICE, it.prcPrice)
                putExtra(INTENT_BOOK_LINK, it.bookLink)
            }
            Timber.d("intent book = $book")
        })
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    private fun subscribeToSearchQuery() {
        search_view.setOnQueryTextListener(SearchQueryListener(this))
        publishSubject = PublishSubject.create<String>()
        // Waiting 1000 ms after the last keystroke and then dropping a repeat of the previous text
        // means one request per pause. For example, typing a letter and deleting it within the
        // pause sends nothing new.
        val disposable = publishSubject
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchQueryConsumer(this))
        compositeDisposable.add(disposable)
    }

    private fun setupRecyclerView() {
        searchBookAdapter = BookListAdapter(BookItemClickHandler(this))
        recycler_view.adapter = searchBookAdapter
        recycler_view.addOnScrollListener(SearchBookScrollListener(this))
    }

    /**
     * The consumer calls this for page 1. The scroll listener passes its already incremented
     * currentPage and leaves totalPage at the default of 1, which blocks further loads until the
     * response sets totalPage again.
     */
    internal fun searchBooks(query: String, currentPage:Long = 1L, totalPage:Long = 1L) {
        this.currentPage = currentPage
        this.totalPage = totalPage
        // An empty query skips the network and clears the list, showing a count of 0.
        if(query.isEmpty()) {
            text_search_result.text = query.toSearchBookResult()
            text_search_result_count.text = 0.toString()
            this.currentPage = 1L
            this.totalPage = 1L
            replaceBooks(null)
            return
        }
        // The handlers capture query and currentPage when the request is sent, so a late response
        // is placed by its own page number.
        repository.searchBookFromLibro(query, currentPage)
                .compose(Rx.applyUiDefault(this))
                .subscribe(BookSearchResultHandler(this, query, currentPage), BookSearchErrorHandler(this, query))

    }

    internal fun replaceBooks(books: List<Book>?) {
        searchBookAdapter.setData(books)
    }

    internal fun appendBooks(books: List<Book>?) {
        searchBookAdapter.appendData(books)
    }
}

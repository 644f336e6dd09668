/*
 * Hands each new paged list of boards to the owner's adapter, then stops the swipe-to-refresh
 * spinner, so every delivered result clears the refreshing indicator.
 */
package com.peldenix.gdny.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.repository.common.model.Board
import app.feed.adapter.SearchResultAdapter2
import app.search.viewmodel.BoardListViewModel
import app.search.viewmodel.BoardListViewModelFactory
import app.ui.decoration.MarginItemDecoration
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class SearchLectureFragment3 : Fragment(), ErrorStateHandler {

    companion object {
        /**
         * Packs the three values into the arguments bundle under the same keys that onCreate reads
         * back; each one defaults to an empty string.
         */
        @JvmStatic
        fun newInstance(typeCode:String = "", keyword:String = "", searchType:String = "") : SearchLectureFragment3 {
            val f = SearchLectureFragment3()
            val args = Bundle()
            args.putString("type_code", typeCode)
            args.putString("keyword", keyword)
            args.putString("SEARCH_TYPE", searchType)
            f.arguments = args
            return f
        }
    }

    /**
     * Built lazily from mKeyword and mSearchType, so it must first be touched after onCreate has
     * read the arguments. Later keyword changes are pushed through mSearchKeyword instead.
     */
    internal val searchFifteenAdapter:SearchResultAdapter2 by lazy {
        SearchResultAdapter2(mKeyword,mSearchType)
    }

    internal val gridLayout: GridLayoutManager by lazy { GridLayoutManager(activity, 2) }

    private var typeCode:String = ""
    internal var mKeyword:String = ""
    internal var mSearchType:String = ""

    @Inject lateinit var viewModelFactory: BoardListViewModelFactory
    /**
     * Stays null until onCreate, so callers reach it only through safe calls.
     */
    internal var viewModel:BoardListViewModel? = null


    /**
     * Opens the detail screen for this board's id with a slide-in transition; nothing happens
     * while the fragment is detached.
     */
    internal fun openLandeMex(board:Board) {
        activity?.let {
            it.startActivity(it.newIntentForLandeMexActivity(board.id))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold);
        }
    }

    private fun observeViewModel() {
        viewModel?.let {
            it.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            it.boardData?.observe(viewLifecycleOwner, BoardListObserver(this))
            it.loadingState.observe(viewLifecycleOwner, RefreshingStateObserver(this))
            // Assigned before updateData so the view model holds the current keyword when loading
            // begins.
            it.keyword = mKeyword
            it.updateData()
        }
    }

    /**
     * Reuses the one lazy GridLayoutManager and attaches the span lookup to it on every call.
     */
    private fun createGridLayoutManager(): GridLayoutManager {
        return gridLayout.apply {
            spanSizeLookup = SearchSpanSizeLookup(this@SearchLectureFragment3)
        }
    }

    private fun setupClickListener() {
        searchFifteenAdapter.setOnClickListener(BoardClickListener(this))
    }

    private fun setupRecyclerView() {
        // view is non-null here because this runs from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.recyclerview_search_lecture).apply {
            layoutManager = createGridLayoutManager()
            adapter = searchFifteenAdapter
            addItemDecoration(MarginItemDecoration(0, 10.getDp() ,0, 10.getDp(),2,false,true))
        }
    }

    private fun setupSwipeRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
            setOnRefreshListener(SearchRefreshListener(this@SearchLectureFragment3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before the view model
        // lookup below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeCode = it.getString("type_code") ?: " "
            mKeyword = it.getString("keyword") ?: ""
            mSearchType = it.getString("SEARCH_TYPE") ?: ""
        }
        viewModel = ViewModelProviders.of(this,viewModelFactory)[BoardListViewModel::class.java]
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_lecture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupClickListener()
        setupRecyclerView()
        // Runs last, after the adapter and swipe layout are in place, because its observers write
        // to both.
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detaching the shared lazy GridLayoutManager lets a recreated view attach the same
        // instance again; a layout manager cannot belong to two RecyclerViews.
        view?.findViewById<RecyclerView>(R.id.recyclerview_search_lecture)?.layoutManager = null
        super.onDestroyView()
    }


    /**
     * Searches only on a real change: selecting the tab again with "cat" after a "cat" search does
     * nothing.
     */
    fun selectTab(searchString:String) {
        Timber.d("selectTab ${searchString}")
        if(mKeyword != searchString) {
            startSearch(searchString)
        }
    }

    /**
     * Updates the stored keyword and the adapter's copy before asking the view model to search
     * again.
     */
    fun startSearch(searchKeyword:String) {
        Timber.d("startSearch ${searchKeyword}")
        mKeyword = searchKeyword
        searchFifteenAdapter.mSearchKeyword = mKeyword
        viewModel?.let {
            it.starSearch(mKeyword)
        }
    }

    /**
     * Both overrides only delegate to the ErrorStateHandler defaults.
     */
    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> {
        return super.createErrorStateObserver(activity)
    }

    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> {
        return super.createErrorStateObserver(fragment)
    }
}

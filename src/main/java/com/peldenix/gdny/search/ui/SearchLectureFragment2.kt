/*
 * Fragment that shows media search results in a pull-to-refresh list. onCreate injects
 * viewModelFactory, and both view models are built lazily from it on first read. onViewCreated
 * sets up the refresh listener, then the RecyclerView and its adapter, then the observers. Paged
 * media go to SearchPlayAdapter, loading state goes to the spinner, total count drives visibility,
 * and the activity-wide keyword from SearchViewModel goes to a keyword observer. Tapping an item
 * starts the streaming player for "live" media and the VOD player for anything else.
 */
package com.peldenix.gdny.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.feed.adapter.SearchPlayAdapter
import app.search.viewmodel.MediaSearchViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.isItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchLectureFragment2 : Fragment(), ErrorStateHandler {
    /**
     * Set in onCreate, so neither view model may be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * SearchLectureViewModelProvider runs once, on the first read of viewModel, and its result is
     * cached.
     */
    private val viewModelLazy = lazy(SearchLectureViewModelProvider(this))
    val viewModel: MediaSearchViewModel
        get() = viewModelLazy.value
    /**
     * Scoped to the host activity, so other fragments of that activity get the same
     * SearchViewModel; activity!! throws if this is first read while detached.
     */
    private val searchActivityViewModelLazy = lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(SearchViewModel::class.java) }
    private val searchActivityViewModel: SearchViewModel
        get() = searchActivityViewModelLazy.value

    /**
     * Built once on first read; a tap while the fragment is detached does nothing because activity
     * is null.
     */
    private val searchPlayAdapterLazy = lazy {
        SearchPlayAdapter({ item ->
            activity?.let {
                // Exact string match: any other media_type, including a missing one, opens the VOD
                // player.
                if (item.media_type == "live") {
                    it.startActivity(it.newIntentForStreamingPlayerActivity(mediaId = item.id))
                } else {
                    it.startActivity(it.newIntentForVODPlayerActivity(item.id))
                }
            }
        }, NoOpBookmarkListener)
    }
    internal val searchPlayAdapter: SearchPlayAdapter
        get() = searchPlayAdapterLazy.value

    companion object {
        @JvmStatic
        fun newInstance(typeCode: String = "", keyword: String = ""): SearchLectureFragment2 =
                SearchLectureFragment2().apply {
                    val bundle = Bundle()
                    bundle.putString("type_code", typeCode)
                    bundle.putString("keyword", keyword)
                    arguments = bundle
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything in
        // creation can reach the lazy view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_lecture,container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler and refresh views are set up before observing, so the first delivered list
        // finds the adapter already attached.
        setupRefreshLayout()
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.run {
            // All observers use viewLifecycleOwner, so they are removed when the view is destroyed
            // and are not stacked when it is recreated.
            errorState.observe(viewLifecycleOwner, createErrorStateObserver(this@SearchLectureFragment2))
            // If mediaData is null, the list is never filled.
            mediaData?.observe(viewLifecycleOwner, SearchPlayListObserver(this@SearchLectureFragment2))
            loadingState.observe(viewLifecycleOwner, SearchRefreshObserver(this@SearchLectureFragment2))
            totalCount.observe(viewLifecycleOwner, SearchLectureVisibilityObserver(this@SearchLectureFragment2))
        }
        // The keyword comes from the activity-scoped view model; a null LiveData means no keyword
        // updates.
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, SearchLectureKeywordObserver(this@SearchLectureFragment2))
    }

    private fun setupRecyclerView() {
        val recyclerview: RecyclerView = requireView().findViewById(R.id.recyclerview_search_lecture)
        // This check keeps the decoration from being added twice to the same RecyclerView.
        if(!recyclerview.isItemDecoration()){
            recyclerview.addTalvarenSmallFeedItemDecoration()
        }
        with(recyclerview) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchPlayAdapter
        }
    }

    private fun setupRefreshLayout() {
        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_layout)
        swipeRefreshLayout.setOnRefreshListener(SearchLectureRefreshListener(this@SearchLectureFragment2))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Fragment that lists combined search results. onAttach injects the dependencies before anything
 * else. onViewCreated sets up the RecyclerView and then the pull-to-refresh listener.
 * onActivityCreated, which runs after onViewCreated, subscribes to errors, the total result list
 * and the activity-wide keyword. The view models and the adapter are created lazily by provider
 * classes on first read, which in this file happens only after injection.
 */
package com.peldenix.gdny.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.feed.adapter.SearchResultAdapter
import app.search.viewmodel.SearchTotalViewModel
import app.search.viewmodel.SearchViewModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchTotalFragment : Fragment(), ErrorStateHandler {

    /**
     * Injected in onAttach together with viewModelFactory.
     */
    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * SearchViewModelProvider3 runs on the first read, which here is in observeViewModel, after
     * injection in onAttach.
     */
    internal val viewModel: SearchTotalViewModel by lazy(SearchViewModelProvider3(this))

    internal val searchActivityViewModel: SearchViewModel by lazy(SearchAdapterViewModelProvider(this))
    /**
     * Built on the first read in setupRecyclerView.
     */
    internal val searchTotalAdapter: SearchResultAdapter by lazy(SearchTotalAdapterProvider(this))

    /**
     * These listeners are created when the fragment is constructed, unlike the lazy members, and
     * each holds a reference to the fragment.
     */
    internal val searchItemListener = SearchItemClickListener(this)
    internal val bookmarkListener = SearchTabSwitcher(this)

    companion object {
        @JvmStatic
        fun newInstance(searchType: String?, keyword: String?): SearchTotalFragment =
                SearchTotalFragment().apply {
                    // A null searchType or keyword is stored as a null entry under its key.
                    arguments = Bundle().apply {
                        putString("SEARCH_TYPE", searchType)
                        putString("keyword", keyword)
                    }
                }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing here is valid because onActivityCreated follows onViewCreated, so
        // viewLifecycleOwner exists.
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When container is null this returns null and the fragment has no view.
        return container?.inflate(R.layout.fragment_search_total)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupRefreshLayout()
    }

    private fun observeViewModel() {
        viewModel.let {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
            it.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            // A null result from getTotalSearchItems means no results are ever shown.
            it.getTotalSearchItems()?.observe(viewLifecycleOwner, SearchResultObserver(this))
        }
        // The keyword LiveData belongs to the activity-scoped view model, and a null LiveData
        // skips keyword updates.
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, KeywordChangeObserver(this))
    }

    private fun setupRefreshLayout() {
        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_layout)
        // requireView() works here because this runs from onViewCreated.
        swipeRefreshLayout.setOnRefreshListener(KeywordRefreshListener2(this))
    }

    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_total)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LastItemDecoration(rightOffset = getDp(10)))
            adapter = searchTotalAdapter
            // The scroll listener gets both the RecyclerView and the fragment.
            addOnScrollListener(RecyclerScrollStateListener(recyclerView, this@SearchTotalFragment))
        }
    }


}

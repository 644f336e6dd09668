/*
 * Lists secret files that match the search keyword, with pull-to-refresh. BoardSearchViewModel
 * holds the results, loading, error, total count and changed-row positions, and SearchViewModel
 * carries the keyword; observer classes built with this fragment turn each LiveData value into
 * view changes. The lazies are first read in onViewCreated, which sets up refresh, then the list,
 * then the observers.
 */
package com.peldenix.gdny.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.feed.adapter.SmallFeedAdapter
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.BoardSearchViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The search screen's data tab: secret files matching the shared keyword, in pages.
 */
class SearchDataFragment : Fragment(), ErrorStateHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each lazy runs its initializer class on first access, once per fragment instance, and keeps
     * that value afterwards.
     */
    internal val viewModel: BoardSearchViewModel by lazy(SearchDataViewModelProvider(this))
    internal val searchActivityViewModel: SearchViewModel by lazy(ActivityViewModelInitializer(this))
    internal val searchDataAdapter: SmallFeedAdapter by lazy(SearchTotalAdapterInitializer(this))

    companion object {
        @JvmStatic
        fun newInstance(searchType: String): SearchDataFragment =
                SearchDataFragment().apply {
                    arguments = Bundle().apply {
                        putString("SEARCH_TYPE", searchType)
                    }
                }
    }

    override fun onAttach(context: Context) {
        // Injection comes first so the view model lazies find the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * With a null container nothing is inflated, the fragment has no view and onViewCreated is not
     * called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_search_data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Opens the secret file's detail; a file without an id or writer is not opened.
     */
    internal fun openSecretFileDetail(board: MarketPlaceModel) {
        val boardId = board.id ?: return
        val userId = board.userId ?: return
        // activity is null after detach, so a tap then opens nothing.
        activity?.run {
            startActivity(newIntentForSecretFilesDetailActivity(boardId = boardId, userId = userId))
        }
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(SearchDataRefreshListener(this))
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_search_data).run {
            // Checked first so that running this setup again on the same list does not add a
            // second decoration.
            if (!isItemDecoration()) addTalvarenSmallFeedItemDecoration()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter lives in a lazy, so a recreated view gets the same adapter instance
            // back.
            adapter = searchDataAdapter
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and a recreated
     * view registers a fresh set without duplicates.
     */
    private fun observeViewModel() {
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        // boardData may be null; then no observer is registered and the list never receives
        // results.
        viewModel.boardData?.observe(viewLifecycleOwner, SearchBoardListObserver(this))
        viewModel.totalCount.observe(viewLifecycleOwner, SearchDataVisibilityObserver(this))
        // A changed bookmark redraws only its row.
        viewModel.updateItem.observe(viewLifecycleOwner, Observer { searchDataAdapter.notifyItemChanged(it) })
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, SearchKeywordObserver(this))
    }
}

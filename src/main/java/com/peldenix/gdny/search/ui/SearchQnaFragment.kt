/*
 * Shows question-and-answer search results in a list that follows the keyword held by the shared
 * search view model. Dagger injection in onAttach has to come before any use of the lazy view
 * models, which depend on the injected factory. onViewCreated sets up swipe refresh, the adapter,
 * the list and the filter button, and adds a child fragment. onActivityCreated then attaches
 * LiveData observers, bound to the view lifecycle, that send paging, loading, error, count and
 * keyword changes back into this fragment.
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
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.board.callback.BoardViewModel
import app.feed.model.BoardMapper
import com.peldenix.gdny.repository.local.LocalRepository
import app.feed.adapter.SearchKeywordAdapter
import app.search.viewmodel.QnaSearchViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class SearchQnaFragment : Fragment(), ErrorStateHandler {
    //ViewModels

    internal val viewModel: QnaSearchViewModel by lazy(
        // Lazy so the injected viewModelFactory exists; first access must
        // come after onAttach has run injection.
        QnaViewModelLazy(this)
    )

    /**
     * Built lazily through SearchActivityViewModelProvider, so its first access also has to come
     * after injection.
     */
    internal val searchActivityViewModel: SearchViewModel by lazy(
        SearchActivityViewModelProvider(this)
    )

    @Inject
    lateinit var timeLineViewModel: BoardViewModel

    internal lateinit var searchQnAPagedAdapter: SearchKeywordAdapter

    @Inject
    lateinit var feedViewModelMapper: BoardMapper

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from the arguments in onCreate and logged; it stays empty when no "type_code" value is
     * supplied.
     */
    private var typeCode:String = ""

    private fun initAdapter() {
        // A missing keyword LiveData or a null value gives an empty string, so the adapter always
        // gets a non-null keyword.
        val keyword: String = searchActivityViewModel.keyword?.value ?: ""
        searchQnAPagedAdapter = SearchKeywordAdapter(keyword, FeedShowAllClickListener(this))

    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner drops these observers when the view is destroyed, so they don't
        // pile up when the view is recreated.
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        viewModel.qaData?.observe(viewLifecycleOwner, QnaPagedListObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, RefreshingObserver(this))
        viewModel.totalCount.observe(viewLifecycleOwner, QnaEmptyStateObserver(this))
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, KeywordSearchObserver(this))
    }

    /**
     * This runs after onViewCreated, so searchQnAPagedAdapter is already assigned when the
     * observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields exist before any lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeCode = it.getString("type_code") ?: ""
        }

        Timber.d("SearchQnAFragment ${typeCode}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container this returns null, and the fragment then has no view.
        return container?.inflate(R.layout.fragment_search_qna)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        // initAdapter has to run before setupRecyclerView, which reads the lateinit adapter;
        // otherwise that read throws.
        initAdapter()
        setupRecyclerView()
        setupFilterButton()
        showCommentFragment()
    }

    private fun showCommentFragment() {
        // Puts the fragment from FeedDetailFragmentFactory into the fragment_comment container.
        addFragment(
                "fragment",
                R.id.fragment_comment,
                FeedDetailFragmentFactory)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(KeywordRefreshListener(this))
    }

    private fun setupFilterButton() {
        requireView().findViewById<View>(R.id.button_search_filter).setOnClickListener(FilterClickListener(this))
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler).let {
            // The small feed decoration is added only when isItemDecoration returns false for this
            // list.
            if (!it.isItemDecoration())
                it.addTalvarenSmallFeedItemDecoration()
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = searchQnAPagedAdapter
        }
    }

    internal fun showFilterDialog() {
        // Does nothing if the fragment is not attached to an activity; the dialog opens with a
        // null mode, so "all" is selected, and with NoOpStringObserver as its listener.
        activity?.let { FilterDialog(it, null, NoOpStringObserver).show() }
    }

    companion object {
        /**
         * Stores searchType under "SEARCH_TYPE" and keyword under "keyword"; null values are
         * stored as null.
         */
        fun newInstance(searchType:String?, keyword:String?): SearchQnaFragment {
            val fragment = SearchQnaFragment()
            val bundle = Bundle()
            bundle.putString("SEARCH_TYPE", searchType)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}

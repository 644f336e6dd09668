/*
 * Lists quests that match the search keyword, with pull-to-refresh and a quest type filter.
 * ChannelBookmarkViewModel holds the results, loading, error, total count, changed rows and the
 * current questType, while SearchViewModel supplies the keyword, which is handed to
 * SearchTextObserver. The filter button gets FilterClickListener2, and showFilterDialog passes the
 * dialog's choice to a QuestTypeFilterHandler that wraps the view model.
 */
package com.peldenix.gdny.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.feed.adapter.SmallFeedAdapter2
import app.search.viewmodel.ChannelBookmarkViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The search screen's quest tab: quests matching the shared keyword, filtered by quest type.
 */
class SearchQuestFragment : Fragment(), ErrorStateHandler {

    /**
     * Set by injection in onAttach; the keyword view model lazy below reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: ChannelBookmarkViewModel by lazy(SearchTotalViewModelInitializer(this))

    /**
     * Scoped to the host activity, so the keyword is shared with the other tabs.
     */
    private val searchActivityViewModel: SearchViewModel by lazy {
        // activity!! throws while detached; the first read happens in observeViewModel, while the
        // fragment is attached.
        ViewModelProviders.of(activity!!, viewModelFactory).get(SearchViewModel::class.java)
    }

    internal val searchQuestAdapter: SmallFeedAdapter2 by lazy(SearchAdapterProvider(this))

    companion object {
        // typeCode is put in as a String, while the intent that opens the search screen carries
        // "type_code" as an Int.
        @JvmStatic
        fun newInstance(typeCode: String, keyword: String, searchType: String): SearchQuestFragment =
                SearchQuestFragment().apply {
                    arguments = Bundle().apply {
                        putString("type_code", typeCode)
                        putString("keyword", keyword)
                        putString("SEARCH_TYPE", searchType)
                    }
                }
    }

    /**
     * Injection precedes super.onAttach so viewModelFactory is set before any view model lazy can
     * read it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_search_quest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView throws when there is no view, so these lookups rely on running here, after
        // the view exists.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(RefreshListener(this))
        requireView().findViewById<View>(R.id.button_search_filter).setOnClickListener(FilterClickListener2(this))
        requireView().findViewById<RecyclerView>(R.id.recycler_search_quest).run {
            if (!isItemDecoration()) addTalvarenSmallFeedItemDecoration()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchQuestAdapter
        }
        observeViewModel()
    }

    /**
     * Opens the quest type filter on the current type; the chosen type reloads the list.
     */
    internal fun showFilterDialog() {
        // Nothing opens while detached; the dialog starts on viewModel.questType, so it reopens on
        // the type last stored there.
        activity?.let { QuestTypeFilterDialog(it, viewModel.questType, QuestTypeFilterHandler(viewModel)).show() }
    }

    private fun observeViewModel() {
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        // A null loading value counts as not loading.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = it == true
        })
        // Every delivered list stops the spinner, whether or not loading was reported finished.
        viewModel.channelData?.observe(viewLifecycleOwner, Observer {
            searchQuestAdapter.submitList(it)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
        })
        // e.g. a null count or 3 keeps the list shown and text_search_empty hidden.
        viewModel.totalCount.observe(viewLifecycleOwner, Observer {
            // Only an exact zero swaps the list for the empty text.
            val empty = it == 0L
            requireView().findViewById<RecyclerView>(R.id.recycler_search_quest).visibility = if (empty) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_search_empty).visibility = if (empty) View.VISIBLE else View.GONE
        })
        // A changed bookmark redraws only its row.
        viewModel.updateItem.observe(viewLifecycleOwner, Observer { searchQuestAdapter.notifyItemChanged(it) })
        // keyword may be null; then this tab does not follow keyword changes at all.
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, SearchTextObserver(this))
    }
}

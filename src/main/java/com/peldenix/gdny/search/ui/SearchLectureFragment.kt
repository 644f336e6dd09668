/*
 * Shows lecture search results in a swipe-refreshable list, driven by a fragment-scoped
 * LectureListViewModel and a SearchViewModel shared with the host activity. Dagger injects the
 * view model factory in onCreate, before any lazy view model is read. onViewCreated then wires
 * swipe refresh, the recycler and the observers. When the shared keyword changes, a lecture search
 * starts, and its results, total count and errors come back through observers tied to the view
 * lifecycle. Tapping a lecture opens its detail activity, and bookmark taps go to the list view
 * model.
 */
package com.peldenix.gdny.search.ui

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
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.marketplace.model.MarketPlaceModel
import app.feed.adapter.SearchLectureAdapter
import app.search.viewmodel.LectureListViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchLectureFragment : Fragment(), ErrorStateHandler {

    /**
     * Created on first access, which must come after injection, and kept across configuration
     * changes because it is scoped to this fragment.
     */
    private val viewModel: LectureListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LectureListViewModel::class.java)
    }

    /**
     * Activity-scoped, so it is the same instance other users of that activity scope see.
     * Accessing it while detached throws.
     */
    private val searchActivityViewModel: SearchViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(SearchViewModel::class.java)
    }

    /**
     * The keyword is read once, when the adapter is first built, and a missing one becomes an
     * empty string. A bookmark tap forwards the model and its position to the view model.
     */
    private val searchLectureAdapter: SearchLectureAdapter by lazy {
        SearchLectureAdapter(searchActivityViewModel.keyword?.value ?: "",
                ::openLectureDetail,
                { marketPlaceModel, position ->
                    viewModel.changeBookmarkState(marketPlaceModel, position)
                })
    }

    /**
     * Set by AndroidSupportInjection in onCreate, and every view model lookup in this fragment
     * depends on it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * A pull reloads through updateData, not a new keyword search. The spinner is cleared when
     * lectureData emits.
     */
    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            viewModel.updateData()
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerview_search_lecture).run {
            // The decoration is added only when isItemDecoration() is false, so repeated setup
            // does not stack it.
            if (!isItemDecoration()) addTalvarenSmallFeedItemDecoration()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchLectureAdapter
        }
    }


    /**
     * Passes the lecture id with a null second value. A lecture without an id throws, and nothing
     * happens when the fragment is detached.
     */
    private fun openLectureDetail(lecture: MarketPlaceModel) {
        activity?.run {
            startActivity(
                    newIntentForLectureDetailActivity(
                            SubHomeToDetailData(lecture.id!!, null)
                    )
            )
        }
    }


    private fun observeViewModel() {
        // Loading state is observed but ignored, and the data observer stops the spinner instead.
        viewModel.loadingState.observe(viewLifecycleOwner, NoOpBooleanObserver)
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))

        // When lectureData is null, no results observer is registered.
        viewModel.lectureData?.observe(viewLifecycleOwner, Observer {
            searchLectureAdapter.submitList(it)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
        })


        // Example: a count of 0 hides the list and shows the empty text, while 5 or null shows the
        // list.
        viewModel.totalCount.observe(viewLifecycleOwner, Observer {
            if(it == 0L) {
                requireView().findViewById<RecyclerView>(R.id.recyclerview_search_lecture).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerview_search_lecture).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.GONE
            }
        })

        // LiveData delivers the current value when the view starts, so a keyword that is already
        // set searches at once. Empty keywords are skipped.
        searchActivityViewModel.keyword?.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) viewModel.starSearch(it)
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so viewModelFactory is ready before any lazy view model is
        // read.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // With a null container, no view is created and onViewCreated is not called.
        return container?.inflate(R.layout.fragment_search_lecture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here because each step calls requireView(), which throws before the view
        // exists.
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {

        @JvmStatic
        fun newInstance(typeCode: String, keyword: String, searchType:String): SearchLectureFragment {
            return SearchLectureFragment().apply {
                // The values are stored under the keys type_code, keyword and SEARCH_TYPE.
                arguments = Bundle().apply {
                    putString("type_code", typeCode)
                    putString("keyword", keyword)
                    putString("SEARCH_TYPE", searchType)
                }
            }
        }
    }

}

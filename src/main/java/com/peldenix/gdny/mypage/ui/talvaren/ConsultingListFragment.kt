/*
 * Displays a user's meets in a list that supports swipe-to-refresh and endless scrolling, backed
 * by MeetListViewModel. The user id comes from the "param1" argument written by newInstance. Once
 * the view exists, the list is built, the model's meets LiveData is observed, and a first
 * fetchMeetList is issued. Pull-to-refresh and reaching the bottom of the list both call
 * fetchMeetList again with the same id. The nested listener classes hold the fragment and reach
 * its view, model and adapter through it.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.adapter4.ItemAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ConsultingListFragment : Fragment() {

    /**
     * Stays -1 when there are no arguments or the "param1" key is absent.
     */
    internal var userId: Long= -1
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null

    var consultingAdapter: ItemAdapter<Meet>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in onViewCreated after onCreate has injected
     * viewModelFactory. Touching it before injection would fail on the uninitialized lateinit.
     */
    internal val meetListViewModel: MeetListViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(MeetListViewModel::class.java) }

    companion object {

        @JvmStatic
        fun newInstance(userId: Long) =
                ConsultingListFragment().apply {
                    arguments = Bundle().apply {
                        putLong("param1", userId)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("param1",-1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_consulting_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeMeets()
        meetListViewModel.fetchMeetList(userId)
    }

    override fun onDestroyView() {
        // The scroll listener is detached while the view still exists. At this point in
        // onDestroyView, view is not yet null.
        endlessScrollListener?.let {
            view!!.findViewById<RecyclerView>(R.id.recycler_meet_list).removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(ConsultingListFragment.MeetRefreshListener(this))

        consultingAdapter = ItemAdapter<Meet>(ConsultingItemClickListener(this))
        view!!.findViewById<RecyclerView>(R.id.recycler_meet_list).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

            // The custom divider drawable is applied only if it resolves. Otherwise the decoration
            // keeps its default divider.
            addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.RecyclerView.VERTICAL).apply { androidx.core.content.ContextCompat.getDrawable(context, R.drawable.recycler_vertical_divider_eeeeee)?.apply { setDrawable(this) } })
            adapter = consultingAdapter
            // The listener receives the RecyclerView, its LinearLayoutManager and the fragment, so
            // onLoadMore can reach the view model and the user id.
            endlessScrollListener = ConsultingListFragment.MeetScrollListener(view = this, layoutManager = (layoutManager as androidx.recyclerview.widget.LinearLayoutManager), fragment = this@ConsultingListFragment)
            addOnScrollListener(endlessScrollListener!!)
        }
    }

    class MeetRefreshListener(val fragment: ConsultingListFragment) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Turns the spinner on explicitly. MeetListObserver turns it off when the next update
            // arrives.
            fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            fragment.meetListViewModel.fetchMeetList(fragment.userId)
        }
    }

    class MeetScrollListener(val view: RecyclerView, val layoutManager: androidx.recyclerview.widget.LinearLayoutManager, val fragment: ConsultingListFragment) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {

            view?.let {
                // Fetches only when the list cannot scroll further down, that is, when it sits at
                // the bottom. The page and totalItemsCount values are not used, so every call
                // passes only the user id.
                if (!it.canScrollVertically(RecyclerView.VERTICAL)) {
                    fragment.meetListViewModel.fetchMeetList(fragment.userId)
                }
            }
        }
    }

    private fun observeMeets() {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
        meetListViewModel.meets.observe (this, MeetListObserver(this))
    }

    class MeetListObserver(val fragment: ConsultingListFragment) : Observer<List<Meet>> {
        override fun onChanged(items: List<Meet>?) {
            // The spinner is cleared on every update, including null or empty lists.
            fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false

            // A null or empty list leaves the adapter untouched. A non-empty list is copied into a
            // new mutable list and handed to setData.
            if (items?.isNotEmpty() == true) {
                fragment.consultingAdapter?.setData(items.toMutableList())
            }
        }
    }

}

/*
 * Shows one tab's storage-box list in a paged RecyclerView with pull-to-refresh. The tab is chosen
 * by the position argument: 0 is progress, 1 is end and 2 is bookmarked. Each load goes through
 * StorageBoxListViewModel with the tab's state string and a filter. Its contents stream replaces
 * the adapter data on page 1 and appends on later pages. Chip filter indices come from the parent
 * fragment's StorageBoxViewModel, and onViewCreated wires the adapter, refresh and observers
 * before the first load.
 */
package com.peldenix.gdny.storagebox.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.meet.content.ContentSection
import storagebox.adapter.StorageBoxAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.util.Constants
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StorageBoxContentsFragment: Fragment() {

    /**
     * Set in onAttach, so neither lazy view model below may be touched before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each tab page keeps its own list, currentPage and totalPage.
     */
    private val storageBoxContentsViewModel: StorageBoxListViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(StorageBoxListViewModel::class.java) }
    // The filter chips' model is the parent StorageBoxFragment's, which the chips write to.
    private val storageBoxViewModel: StorageBoxViewModel by lazy { ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(StorageBoxViewModel::class.java) }
    /**
     * Defaults to 0 when the key is missing. It is null only when the fragment has no arguments at
     * all.
     */
    private val tabPos: Int? by lazy { arguments?.getInt("position", 0) }
    /**
     * Maps the position to the state string sent with every load. For example, 1 gives end, 2
     * gives bookmarked, and null or any other value gives progress.
     */
    private val tabState: String by lazy { when { tabPos == null -> "progress"
                                          tabPos == 1 -> "end"
                                          tabPos == 2 -> "bookmarked"
                                          else -> "progress" } }
    private lateinit var storageBoxAdapter: StorageBoxAdapter

    /**
     * An internal accessor that makes the list view model visible across the module.
     */
    internal fun getContentsViewModel() = storageBoxContentsViewModel

    /**
     * Matches pos+1 against StorageBoxFilter ordinals, so chip index k loads the filter whose
     * ordinal is k+1. A value that matches none of them falls through to QNA.
     */
    internal fun showContents(pos: Int) {

        when (pos+1) {
            Constants.StorageBoxFilter.SOLUTION.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.SOLUTION)
            Constants.StorageBoxFilter.MATERIAL.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.MATERIAL)
            Constants.StorageBoxFilter.MEET.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.MEET)
            // On the bookmarked tab this slot requests STUDY_CLASS instead of TUTOR.
            Constants.StorageBoxFilter.TUTOR.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, if (tabPos == 2) Constants.StorageBoxFilter.STUDY_CLASS else Constants.StorageBoxFilter.TUTOR)
            Constants.StorageBoxFilter.ONLINE_LECTURE.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.ONLINE_LECTURE)
            Constants.StorageBoxFilter.STUDY_GROUP.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.STUDY_GROUP)
            Constants.StorageBoxFilter.POST.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.POST)
            Constants.StorageBoxFilter.LIVE_VOD.ordinal -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.LIVE_VOD)
            else -> storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.QNA)
        }
    }

    /**
     * Only the end and bookmarked tabs pass callbacks. Progress gets an adapter built from its
     * state string alone.
     */
    private fun createAdapter(): StorageBoxAdapter =
            when (tabPos) {
                1 -> { val handler = MeetStatusHandler(this); StorageBoxAdapter("end", handler) }
                2 -> { val toggleAction = BookmarkToggleAction(this); StorageBoxAdapter("bookmarked", onFilterChanged = toggleAction) }
                else -> StorageBoxAdapter("progress")
            }

    private fun observeViewModels() {
        // Every tab page registers all three chip-index observers, whatever its own position.
        storageBoxViewModel.progressFilterIndex.observe(viewLifecycleOwner, ContentsStateObserver(this))
        storageBoxViewModel.endFilterIndex.observe(viewLifecycleOwner, ContentsCountObserver(this))
        storageBoxViewModel.bookmarkFilterIndex.observe(viewLifecycleOwner, ContentsSortObserver(this))

        // Bound to viewLifecycleOwner, so the requireView lookups run only while the view exists.
        storageBoxContentsViewModel.loadingState.observe(viewLifecycleOwner) { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = it }
        storageBoxContentsViewModel.contents.observe(viewLifecycleOwner) {
            // Visibility follows the latest emission alone: the empty text shows exactly when that
            // list is empty.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_empty).visibility = if (it.isEmpty().not()) View.GONE else View.VISIBLE

            // Page 1 replaces the adapter data, and later pages append. For example, a page 3
            // emission adds to what pages 1 and 2 already loaded.
            if (storageBoxContentsViewModel.currentPage == 1L) storageBoxAdapter.setData(it)
            else storageBoxAdapter.addData(it)
        }

        // Only the progress tab reloads, unfiltered, each time meta emits. A null tabPos skips
        // this.
        if (tabPos == 0) storageBoxContentsViewModel.meta.observe(viewLifecycleOwner) { storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.NONE) }
    }

    private fun setupRecyclerView() {
        // Must run before observeViewModels, because the contents observer uses this lateinit
        // adapter.
        storageBoxAdapter = createAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_contents).adapter = storageBoxAdapter

        requireView().findViewById<RecyclerView>(R.id.recycler_contents).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires once the list cannot scroll further down and pages remain. The
                // pre-increment stores the next page in the view model before the request. For
                // example, currentPage 2 of totalPage 3 requests page 3, after which paging stops.
                if (recyclerView.canScrollVertically(1).not() && storageBoxContentsViewModel.currentPage < storageBoxContentsViewModel.totalPage) {
                    storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.NONE, ++storageBoxContentsViewModel.currentPage)
                }
            }
        })
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            // Pull-to-refresh requests the tab's list again with StorageBoxFilter.NONE.
            storageBoxContentsViewModel.getStorageBoxList(tabState, Constants.StorageBoxFilter.NONE)
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so viewModelFactory is set before any lazy view model
        // is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_storage_box_contents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before any observer fires, and the initial load
        // comes last.
        setupRecyclerView(); setupRefreshLayout(); observeViewModels(); showContents(Constants.StorageBoxFilter.NONE.ordinal)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun showDialog(meet: UserMeet) {
        // The Handler, built on the current thread's looper, defers showing the dialog until the
        // current callback returns. The tag identifies the dialog in childFragmentManager.
        Handler().post { MeetApplyDialogFragment(ContentSection.Latest, meet, NoOpSuccessListener).show(childFragmentManager, "MeetApplyCompleteDialog") }
    }
}

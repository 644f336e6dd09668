/*
 * An activity that shows a paged list of lectures for the stored interest, with banner rows, a
 * sort header, lecture rows and toolbar search. onCreate injects dependencies, then in order sets
 * up the toolbar, the list, the data observers, search and the keyboard listener. Many listener
 * and observer objects receive this activity. The ones whose code is shown call back into it
 * through localRepository and updateBookmark. Bookmark changes made on the detail screen return
 * through onActivityResult, and updateBookmark then redraws the matching row.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.base.SearchViewContract
import app.subhome.adapter.LectureFilter
import app.subhome.adapter.SubHomeAdapter
import app.home.subhome.item.ViewType
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.SearchHistory
import com.peldenix.gdny.search.ui.SearchIntentFactory
import app.search.viewmodel.SearchViewModel
import com.peldenix.gdny.util.Constants
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_subhome_lecture.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import javax.inject.Inject

class SubHomeLectureActivity : BaseSubHomeLectureActivity(), SearchViewContract {
    /**
     * Each delegate builds its object only on the first .value access. The view models are first
     * read inside onCreate, after injection has run.
     */
    private val searchViewModelDelegate = lazy(ViewModelGetter(this))
    private val viewModelDelegate = lazy(ListViewModelGetter(this))
    private val appDatabaseDelegate = lazy(InterestGoalDaoInitializer(this))

    /**
     * These are filled by AndroidInjection.inject in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var sharedPreferences: SharedPreferences

    lateinit var pagedListAdapter: SubHomeAdapter
    var pendingPosition: Int? = null
    var searchOrder: LectureFilter = LectureFilter.RECENT
    private var searchView: SearchView? = null

    val viewModel: LectureViewModel
        get() = viewModelDelegate.value

    /**
     * These listeners are created during construction, before injection. The banner listener reads
     * localRepository only when a click happens, by which time onCreate has injected it.
     */
    private val bannerClickListener = SubHomeBannerClickListener(this)

    private val lectureClickListener = LectureItemListener(this)

    private val pagingHeaderListener = SortChangeListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before the setup calls, because
        // observeLectureData reads the injected localRepository.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subhome_lecture)
        // setupToolbar runs before setupSearch because setupSearch looks up R.id.action_search in
        // the menu that setupToolbar inflates.
        setupToolbar()
        setupRecyclerView()
        observeLectureData()
        setupSearch()
        observeEvents()
    }

    /**
     * Only an OK result for REQUEST_CODE_FOR_LECTURE_DETAIL is handled; other codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("requestCode= $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_CODE_FOR_LECTURE_DETAIL -> {
                    // Nothing happens if there is no data, no extra under
                    // "INTEND_SUBHOME_TO_DETAIL" or a null subHomePosition. A null bookmarked
                    // value is treated as false.
                    data?.getParcelableExtra<SubHomeToDetailData>("INTEND_SUBHOME_TO_DETAIL")?.let { parcelable ->
                        parcelable.subHomePosition?.let{
                            updateBookmark(it, parcelable.lectureId, parcelable.bookmarked ?: false)
                        }
                    }
                }
            }
        }
    }

    private fun setupSearch() {
        val recentSearchListView = recyclerView_recent_search
        setupRecentSearchView(recentSearchListView, searchViewModel)

        val searchMenu = toolbar.menu.findItem(R.id.action_search)
        (searchMenu.actionView as? SearchView)?.let { searchView ->
            setSearchView(this, toolbar.menu.findItem(R.id.action_search), searchView, searchViewModel)
        }

        // Kept so that startSearch and searchViewExpand can collapse the action view later. It
        // stays null when the action view is not a SearchView.
        this@SubHomeLectureActivity.searchView = (searchMenu?.actionView as? SearchView?)

        (this.searchView?.findViewById<View>(R.id.search_button) as ImageView).setImageResource(R.drawable.ic_nav_search_black)
        
        //SEARCH History
        searchViewModel.getRoomSearchHistory()
        Timber.d("SEARCH HISTORY ${searchViewModel.searchHistoryList.value}")
        // The observer receives the history list on each change while the activity is at least
        // started.
        searchViewModel.searchHistoryList.observe(this, RecentSearchObserver(this))
    }

    private fun setupRecyclerView() {
        swipe_layout_subhome_lecture?.setOnRefreshListener(RefreshListener(this))

        // Maps each row type to its click handler. Banner rows go to the banner listener and the
        // paging header goes to the sort listener. All four lecture row types (PICK1, PICK3, PICK4
        // and PAGING_ITEM) share one lecture listener.
        pagedListAdapter = SubHomeAdapter(
            mapOf(
                ViewType.BANNER to bannerClickListener,
                ViewType.PICK1 to lectureClickListener,
                ViewType.PICK3 to lectureClickListener,
                ViewType.PICK4 to lectureClickListener,
                ViewType.PAGING_HEADER to pagingHeaderListener,
                ViewType.PAGING_ITEM to lectureClickListener
            )
        )

        recycler_subhome_lecture.apply {
            adapter = pagedListAdapter
            // This resolves to the base class extension, which does nothing.
            attachRecycler()
            addOnScrollListener(ScrollPositionListener(this@SubHomeLectureActivity))
        }
    }

    private fun setupToolbar() {
        toolbar?.apply {
            setTitle(R.string.subhome_lecture_title)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(FinishClickListener(this@SubHomeLectureActivity))
            inflateMenu(R.menu.sub_title_menu)
            setOnMenuItemClickListener(ToolbarMenuListener(this@SubHomeLectureActivity))
        }
    }

    private fun observeEvents() {
        KeyboardVisibilityEvent.registerEventListener(this, SearchVisibilityListener(this))
    }

    private fun observeLectureData() {
        val interestId = localRepository.getLong("interest_id")
        // The stored interest id becomes the category, banner and screen are both "class", and
        // paging is "lectures". The request is set before the observers below are attached.
        viewModel.request = SubHomeDataProviderRequest(
            interestId,
            "class",
            "class",
            "lectures"
        )

        viewModel.dataList.observe(this, PagedListObserver(this))

        viewModel.loadingState.observe(this, RefreshingObserver(this))

        // Uses the activity overload, which the base class forwards to ErrorStateHandler's
        // default.
        viewModel.errorState.observe(this, createErrorStateObserver(this))
    }

    /**
     * This override and the next two only forward to the SearchViewContract defaults.
     */
    override fun setSearchView(
        activity: Activity,
        menu: MenuItem,
        searchView: SearchView,
        viewModel: SearchViewModel
    ) {
        super.setSearchView(activity, menu, searchView, viewModel)
    }

    override fun setupRecentSearchView(recyclerView_recent_search: RecyclerView, viewModel: SearchViewModel) {
        super.setupRecentSearchView(recyclerView_recent_search, viewModel)
    }

    override fun setupRecentSearchViewData(recyclerView_recent_search: RecyclerView, searchHistoryList: List<SearchHistory>?) {
        super.setupRecentSearchViewData(
            recyclerView_recent_search,
            searchHistoryList
        )
    }

    override fun startSearch(query: String) {
        Timber.d("HOME startSearch $query")
        // Search always opens with category 0 and the typed query. The enter animation applies to
        // this launch, and the search view is then collapsed so it is closed when the user comes
        // back.
        startActivity(
            SearchIntentFactory.newIntentForSearchActivity(
                context = this,
                category = 0,
                searchWord = query
            )
        )
        overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        searchView?.onActionViewCollapsed()
    }

    override fun searchViewExpand(expand: Boolean) {
        Timber.d("HOME searchViewExpand $expand")
        val recentSearchListView = recyclerView_recent_search
       // Collapsing closes the action view and shows the alarm item again; expanding hides it.
       if (!expand) {
           searchView?.onActionViewCollapsed()
           (toolbar.menu.findItem(R.id.action_alarm) as MenuItem).isVisible = true
       } else {
           (toolbar.menu.findItem(R.id.action_alarm) as MenuItem).run{
               isVisible = false
           }
       }
        // The recent-search list is visible only while the search view is expanded.
        recentSearchListView.visibility = if (expand) View.VISIBLE else View.GONE
    }

    fun updateBookmark(position: Int, lectureId: Long, bookmarked: Boolean) {
        // snapshot() gives a fixed copy of the paged list, so get(position) reads a stable item. A
        // null list or a null item, such as an unloaded placeholder, skips the update.
        pagedListAdapter.currentList?.snapshot()?.get(position)?.let { item ->
            item.setBookmarksForLecture(lectureId = lectureId, bookmarked = bookmarked) {
                pagedListAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Backed by searchViewModelDelegate, so the search view model is created on first access in
     * setupSearch.
     */
    private val searchViewModel: SearchViewModel
        get() = searchViewModelDelegate.value
}

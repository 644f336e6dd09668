/*
 * Shows a pull-to-refresh feed of boards from an injected MaterialPickViewModel, plus a toolbar
 * search view whose recent-search list comes from a SearchViewModel. onCreate wires these in an
 * order the code depends on: the toolbar menu must be inflated before the search view is looked
 * up, and the search view model must exist before history is observed. The listener fields hold
 * this activity and reach back into its internal adapter, viewModel and localRepository. The
 * contract overrides only delegate to interface defaults, while searchViewExpand and startSearch
 * supply this screen's own behaviour.
 */
package com.peldenix.gdny.material.ui

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.base.SearchViewContract
import app.feed.adapter3.BoardFeedAdapter
import app.material.pick.MaterialPickViewModel
import app.search.viewmodel.SearchViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.SearchHistory
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import dagger.android.AndroidInjection
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import javax.inject.Inject

class SubHomeMaterialActivity : AppCompatActivity(), SearchViewContract, ErrorStateHandler {

    private var searchViewModel: SearchViewModel? = null
    private var searchView: SearchView? = null

    /**
     * Held as a field so onDestroy removes the same instance that setupRecyclerView added.
     */
    private val spacingDecoration: SpacingItemDecoration = SpacingItemDecoration()
    /**
     * BannerClickListener and MaterialItemListener only store this activity, so building them as
     * fields touches no views or injected members yet.
     */
    private val bannerClickListener: BannerClickListener = BannerClickListener(activity = this)
    private val materialItemListener: MaterialItemListener = MaterialItemListener(activity = this)
    private val bookmarkListener: SubHomeBoardClickListener = SubHomeBoardClickListener(activity = this)
    private val pickListener: BoardChildItemClickListener = BoardChildItemClickListener(activity = this)
    private val moreClickListener: SubHomeChildItemListener = SubHomeChildItemListener(activity = this)

    /**
     * Null until setupRecyclerView runs; the listeners reach it with ?. so calls made before then
     * are skipped.
     */
    internal var adapter: BoardFeedAdapter? = null

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModel: MaterialPickViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Opens a detail screen only for boards with both id and user_id. "secret_post" opens the
     * show-all feed by id, and "secret_archive" opens the secret files detail with category, id,
     * user id and bookmark state. Any other type does nothing, including a null type, which is
     * mapped to "".
     */
    internal fun openBoardDetail(board: Board) {
        if (board.id != null && board.user_id != null) {
            when (board.board_type ?: "") {
                "secret_post" -> {
                    startActivity(newIntentHomeFeedShowAllActivity(board.id))
                }
                "secret_archive" -> {
                    startActivity(
                            newIntentForSecretFilesDetailActivity(
                                    board.category_id,
                                    board.id ?: -1L,
                                    board.user_id ?: -1L,
                                    board.current_user_actions?.bookmarked))
                }
            }
        }
    }

    private fun registerKeyboardListener() {
        KeyboardVisibilityEvent.registerEventListener(this, SearchVisibilityListener(activity = this))
    }

    private fun setupSearchView() {
        // Scoped to this activity through the injected factory, so the same SearchViewModel is
        // returned for this activity.
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        searchViewModel?.let { searchViewModel ->
            val recyclerView:RecyclerView = findViewById(R.id.recyclerView_recent_search)
            setupRecentSearchView(recyclerView, searchViewModel)
        }
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // Depends on the menu inflated in setupToolbar; if the item is absent, findItem returns
        // null and the next line throws.
        val searchAction = toolbar.menu.findItem(R.id.action_search)

        // This cast throws if the action view is not a SearchView.
        val mySearchView = searchAction.actionView as SearchView
        searchView = mySearchView
        val searchButton = mySearchView.findViewById<View>(R.id.search_button) as ImageView
        searchButton.setImageResource(R.drawable.ic_nav_search_black)
        searchViewModel?.let { searchViewModel ->
            setSearchView(this, searchAction, mySearchView, searchViewModel)
        }
    }

    /**
     * Requests the stored history, then observes searchHistoryList with RecentSearchObserver; if
     * setupSearchView has not run, searchViewModel is null and every call here is skipped.
     */
    private fun observeSearchHistory() {
        searchViewModel?.getRoomSearchHistory()
        Timber.d("SEARCH HISTORY ${searchViewModel?.searchHistoryList?.value}")
        searchViewModel?.searchHistoryList?.observe(this, RecentSearchObserver(this))
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        with(toolbar) {
            navigationIcon = getDrawable(R.drawable.nav_ic_back)
            setNavigationOnClickListener(FinishClickListener(this@SubHomeMaterialActivity))
            title = getString(R.string.tab_secret_detail_file)
            inflateMenu(R.menu.sub_title_menu)
            setOnMenuItemClickListener(ActionAlarmMenuListener(this@SubHomeMaterialActivity))
        }
    }

    /**
     * This override and the search contract overrides further down only call the interface
     * defaults.
     */
    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> {
        return super.createErrorStateObserver(fragment)
    }

    private fun setupRecyclerView() {
        val pullToReflesh:SwipeRefreshLayout = findViewById(R.id.swipe_layout)

        pullToReflesh.setOnRefreshListener(RefreshListener(activity = this))

        // The five listener fields are passed to the adapter here; from this point the adapter
        // property is no longer null.
        adapter = BoardFeedAdapter(bannerClickListener, materialItemListener, bookmarkListener, pickListener, moreClickListener)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_material)
        recyclerView.adapter = adapter
        // The same RecyclerView as above, looked up again to attach the spacing decoration once
        // per onCreate.
        val recyclerViewPreCheck:RecyclerView = findViewById(R.id.recycler_material)
        recyclerViewPreCheck.addItemDecoration(spacingDecoration)
    }

    /**
     * Observers are bound to this activity's lifecycle, and picks updates go to BoardListObserver.
     */
    private fun observeViewModel() {
        viewModel.loadingState.observe(this, LoadingStateObserver(activity = this))
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.picks.observe(this, BoardListObserver(activity = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit members are set before any setup
        // step reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_home_material)
        // setupToolbar inflates the menu that setupSearchView looks up, and setupSearchView
        // creates the searchViewModel that observeSearchHistory needs.
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        setupSearchView()
        observeSearchHistory()
        registerKeyboardListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<RecyclerView>(R.id.recycler_material).removeItemDecoration(spacingDecoration)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen also asks the view model to update, not
        // only the first launch.
        viewModel.updateUi()
    }

    /**
     * Collapsing closes the search view, shows the alarm action again and hides the recent-search
     * list; expanding hides the alarm action and shows the list.
     */
    override fun searchViewExpand(expanded: Boolean) {
        Timber.d("HOME searchViewExpand $expanded")
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        if (!expanded) {
            searchView?.onActionViewCollapsed();
            findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm).setVisible(true)
        } else {
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            val alarm_list = toolbar.menu.findItem(R.id.action_alarm) as MenuItem
            alarm_list.setVisible(false)
        }
        recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun setSearchView(activity: Activity, menu: MenuItem, searchView: SearchView, viewModel: SearchViewModel) {
        super.setSearchView(activity, menu, searchView, viewModel)
    }

    override fun setupRecentSearchView(recyclerView_recent_search: RecyclerView, viewModel: SearchViewModel) {
        super.setupRecentSearchView(recyclerView_recent_search, viewModel)
    }

    override fun setupRecentSearchViewData(recyclerView_recent_search: RecyclerView, list: List<SearchHistory>?) {
        super.setupRecentSearchViewData(recyclerView_recent_search, list)
    }

    override fun startSearch(query: String) {
        Timber.d("HOME startSearch $query")
        // Opens the search activity with 0 and the query and slides it in from the right while
        // this screen holds, then collapses the search view so it is closed on return.
        startActivity(newIntentForSearchActivity(this, 0, query))
        overridePendingTransition(R.anim.enter_from_right, R.anim.hold);
        searchView?.onActionViewCollapsed();
    }

    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> {
        return super.createErrorStateObserver(activity)
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "extra_category_id"
    }
}

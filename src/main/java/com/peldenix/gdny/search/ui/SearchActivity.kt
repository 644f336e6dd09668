/*
 * Runs the search screen: a toolbar whose search action view starts expanded, a tab strip linked
 * to a view pager of result pages, and a recent-search list. onCreate injects dependencies and
 * reads the tab index and keyword from the intent. It then builds the toolbar, tabs, pager and
 * recycler, subscribes to the view model and requests the stored search history. Most state
 * changes toggle between two views: the recent list while the user is typing, and the tabs while
 * results are shown. The tabs stay hidden whenever the local repository reports global mode.
 */
package com.peldenix.gdny.search.ui

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import app.base.SearchViewContract
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import app.search.viewmodel.SearchViewModelFactory
import com.peldenix.gdny.util.extensions.hideKeyboard
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber

class SearchActivity : AppCompatActivity(), HasSupportFragmentInjector, SearchViewContract {

    /** @Inject */

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Hands hosted fragments the dispatcher that Dagger filled in, so they can be injected.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    @Inject
    lateinit var localRepository: LocalRepository

    /** Private vars */

    internal val viewModel by lazy(SearchViewModelProvider(this))
    /**
     * The view model, pager adapter and search view are each built lazily by a provider given this
     * activity.
     */
    private val searchPagerAdapter by lazy(RecentSearchAdapterProvider(this))
    private val mSearchView by lazy(SearchViewProvider(this))

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    internal lateinit var mSearchMenuItem: MenuItem

    /**
     * Tab index taken from the "type_code" extra and forced to 0 in global mode; -1 makes
     * collapsing an empty search close the screen.
     */
    private var typeCode: Int = 0

    /** Public methods */

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onBackPressed() {
        // The result is set before super, so the caller receives RESULT_OK when back closes the
        // screen.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /** Activity methods */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and localRepository are set
        // before anything can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        setupToolbar()
        // This must follow setupToolbar, which initialises the lateinit mSearchMenuItem; swapping
        // them throws UninitializedPropertyAccessException.
        expandSearchMenuItem()

        // Runs before setupTabs and setupViewPager, which both read typeCode.
        readIntentExtras()

        setupTabs()
        setupViewPager()
        setupRecentSearchRecycler()
        observeViewModel()

        viewModel.getRoomSearchHistory()

        val keyword = viewModel.keyword?.value
        // For example, no "keyword" extra gives "", so the recent list opens for typing; "cafe"
        // hides the list and shows that query.
        if (keyword.isNullOrBlank()) {
            // Query nothing to show. User interested in searching
            searchViewExpand(true)
        } else {
            // Query has something. User only wants to view results
            findViewById<TabLayout>(R.id.tab).visibility = if(!localRepository.isGlobal()) View.VISIBLE else View.GONE
            findViewById<RecyclerView>(R.id.recyclerView_recent_search).visibility = View.GONE

            mSearchView.apply {
                // Clearing focus while the view stays de-iconified shows the query without raising
                // the keyboard.
                this.isFocusable = false
                this.isIconified = false
                this.setQuery(viewModel.keyword?.value, false)
                this.clearFocus()
                this@SearchActivity.hideKeyboard()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val query = viewModel.keyword?.value
        // On return to the screen with a query, the results layout is restored; the keyword is not
        // blank, so the close check in searchViewExpand cannot fire.
        if (!query.isNullOrBlank()) {
            mSearchView.apply {
                this.isFocusable = false
                this.isIconified = false
                this.clearFocus()
                this@SearchActivity.hideKeyboard()
            }

            searchViewExpand(false)
        }
    }

    override fun searchViewExpand(expand: Boolean) {
        Timber.d("searchView $expand")
        mSearchView.let {
            when {
                expand -> {
                    Timber.d("searchView expanded")

                    findViewById<RecyclerView>(R.id.recyclerView_recent_search).visibility = View.VISIBLE
                    findViewById<TabLayout>(R.id.tab).visibility = View.GONE
                    mSearchView.isIconified = false
                }

                !expand -> {
                    Timber.d("searchView not expanded")

                    findViewById<RecyclerView>(R.id.recyclerView_recent_search).visibility = View.GONE
                    findViewById<TabLayout>(R.id.tab).visibility = if(!localRepository.isGlobal()) View.VISIBLE else View.GONE

                    hideKeyboard()

                    // For example, typeCode -1 with keyword "" leaves through onBackPressed with
                    // RESULT_OK; in global mode typeCode is 0, so this never fires.
                    if (typeCode == -1 && viewModel.keyword?.value?.isBlank() == true) {
                        onBackPressed()
                    }
                }
            }
        }
    }



    override fun startSearch(query: String) {
        Timber.d("startSearch ${query}")
        // If keyword is null, the assignment is skipped, but the views still update.
        viewModel.keyword?.value = query
        updateViewsForKeyword()
        hideKeyboard()
    }

    fun selectTab(position: Int? = null) {
        Timber.d("selectTab ${viewModel.keyword?.value}  / $position / ${searchPagerAdapter.getFragment(position) }")

        // A null position selects the first page.
        findViewById<ViewPager>(R.id.viewpager_search).currentItem = position ?: 0

        updateViewsForKeyword()
    }

    /** Private methods */

    private fun setupToolbar() {

        val toolbar = findViewById<View>(R.id.layout_search_app_bar).findViewById<Toolbar>(R.id.toolbar)

        toolbar.apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackPressClickListener(this@SearchActivity))
            inflateMenu(R.menu.title_menu)
            menu.findItem(R.id.action_alarm).isVisible = false
            mSearchMenuItem = menu.findItem(R.id.action_search)
        }
    }

    private fun expandSearchMenuItem() {
        setSearchView(
            this,
            mSearchMenuItem,
            mSearchMenuItem.actionView as SearchView,
            viewModel
        )
        mSearchMenuItem.expandActionView()
    }

    private fun readIntentExtras() {
        typeCode = intent.getIntExtra("type_code", 0)

        viewModel.keyword?.apply {
            // A missing extra becomes an empty string, so the blank checks in onCreate and
            // searchViewExpand treat it as no query.
            value = intent.getStringExtra("keyword") ?: ""
        }

        Timber.d("mTypeCode $typeCode mKmKeyword ${viewModel.keyword?.value}")

        if (localRepository.isGlobal()) {
            typeCode = 0
        }
    }

    private fun updateViewsForKeyword() {
        mSearchView.setQuery(viewModel.keyword?.value, false)
        findViewById<TabLayout>(R.id.tab).visibility = if(!localRepository.isGlobal()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.recyclerView_recent_search).visibility = View.GONE
    }

    private fun setupTabs() {
        tabSelectedListener = SearchTabListener(this)

        findViewById<TabLayout>(R.id.tab).apply {
            addOnTabSelectedListener(tabSelectedListener!!)
            if (typeCode != 0) {
                // getTabAt returns null for an index outside the tabs, such as -1, and the safe
                // call then skips selection.
                this.getTabAt(typeCode)?.select()
            } else {
                this.getTabAt(0)?.select()
            }

            findViewById<TabLayout>(R.id.tab).visibility = if(!localRepository.isGlobal()) View.VISIBLE else View.GONE
        }
    }

    private fun setupViewPager() {
        findViewById<ViewPager>(R.id.viewpager_search).apply {
            adapter = searchPagerAdapter
            // Swiping the pager moves the tab indicator with it.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this@SearchActivity.findViewById(R.id.tab)))
            // Four pages are kept alive on each side of the current one outside global mode, and
            // one in global mode.
            offscreenPageLimit = if (localRepository.isGlobal()) 1 else 4
            currentItem = typeCode
        }
    }

    private fun setupRecentSearchRecycler() {
        findViewById<RecyclerView>(R.id.recyclerView_recent_search).apply {
            setupRecentSearchView(
                this,
                viewModel
            )
        }
    }

    private fun observeViewModel() {

        // When Recy Searches are returned, show in Recy
        viewModel.searchHistoryList.observe(
            this,
            RecentSearchObserver(this)
        )

        // Update tab when the tab position changes
        viewModel.tabPosition?.observe(
            this,
            SelectedTabObserver(this)
        )
    }
}

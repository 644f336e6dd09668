/*
 * Drives the learning home screen, which shows a category-filtered marketplace list with a
 * sub-menu grid, search, storage and notification icons. Dagger injection in onCreate supplies the
 * factory that every view model here needs. onViewCreated then wires listeners and LiveData
 * observers to the view lifecycle and starts the first list load. onResume reloads the category,
 * count, list and sub-menu whenever the displayed category differs from viewModel.categoryId. The
 * search contract methods toggle toolbar items, the host's tab bar and the recent-search list.
 */
package app.quarovex.fragment.injection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.ui.newIntentForEmptyKeyWordSearchActivity
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.guestCheckClick
import app.base.BaseFragment
import app.base.ErrorStateHandler
import app.base.SearchViewContract
import app.board.adapter.ListItemAdapter
import app.category.di.InterestCategoryViewModel
import app.marketplace.menu.MarketPlaceMenuProvider
import app.marketplace.model.MarketPlaceModel
import app.marketplace.model.MarketPlaceViewModel
import app.search.viewmodel.SearchViewModel
import app.ui.decoration.MarginItemDecoration
import timber.log.Timber
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

/**
 * 배우다 > 홈
 */
class LearnHomeFragment : BaseFragment(), ErrorStateHandler,
    MarketPlaceMenuProvider, SearchViewContract {

    /**
     * Assigned in onCreate before super.onCreate, so it is set before any of the lazy view model
     * delegates below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with sibling
     * fragments.
     */
    internal val viewModel: MarketPlaceViewModel by viewModels {
        viewModelFactory
    }

    private val searchViewModel by viewModels<SearchViewModel> { viewModelFactory }

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    internal val categoryViewModel: InterestCategoryViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * The click callback does nothing if the fragment is detached or the item is null. Otherwise
     * it reads viewModel.categoryId and categoryName at click time, so a later category change is
     * picked up without rebuilding the adapter.
     */
    private val menuAdapter = ListItemAdapter { menuItem ->
        activity?.let { ctx ->
            menuItem?.apply {
                getMoveActivity(viewModel.categoryId, viewModel.categoryName.orEmpty(), ctx)
            }
        }
    }

    /**
     * Built once per fragment instance and attached in onViewCreated against viewLifecycleOwner,
     * so it is detached automatically when the view is destroyed.
     */
    private val marketPlaceObserver: Observer<PagedList<MarketPlaceModel>> = ListObserver(this)

    inner class CategoryClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Creates a new package-level CategoryClickListener for this fragment on every click
            // and hands it the clicked view.
            app.quarovex.fragment.injection.CategoryClickListener(this@LearnHomeFragment).onClick(v)
        }
    }

    /**
     * Runs the same reload steps as onResume, without scrolling back to the top.
     */
    fun refreshData() {
        viewModel.initCategory()
        viewModel.fetchContentsCount()
        viewModel.getMarketPlaceList()
        menuAdapter.setData(getMenuList(viewModel.categoryId))
    }

    fun openNotifications() {
        activity?.apply {
            startActivity(newIntentForNotificationsActivity(this))
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    fun openEmptyKeywordSearch() {
        activity?.apply {
            startActivity(newIntentForEmptyKeyWordSearchActivity(this))
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    fun openStorageBox() {
        activity?.apply {
            startActivity(Intent(this, StorageBoxActivity::class.java))
        }
    }

    /**
     * Tied to viewLifecycleOwner so that updates stop once the view is destroyed.
     */
    private fun observeLoadingState() {
        viewModel.loadingState.observe(viewLifecycleOwner, RefreshObserver(this))
    }

    private fun observeCategory() {
        viewModel.category.observe(viewLifecycleOwner, CategoryNameObserver(this))
        // With the safe call, the click listener is skipped if there is no view at that moment.
        view?.findViewById<AppCompatTextView>(R.id.tv_category)?.setOnClickListener(CategoryClickListener())
    }

    private fun observeContentsCount() {
        viewModel.contentsCount.observe(viewLifecycleOwner, CountsObserver(this))
        // The observer is registered before the fetch, so the first result is delivered to it.
        viewModel.fetchContentsCount()
    }

    private fun setupSubMenuRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recycler_sub_menu)
                .apply {
                    // Lays out the sub-menu in four columns.
                    layoutManager = GridLayoutManager(this@LearnHomeFragment.context, 4)
                }

        // Reloads the menu items for the current category each time, so calling this again after a
        // category change refreshes the grid.
        menuAdapter.setData(getMenuList(viewModel.categoryId))

        requireView().findViewById<RecyclerView>(R.id.recycler_sub_menu).run {
            adapter = menuAdapter
        }
        // 중복 추가를 막기 위해 데코레이션이 없을 때만 추가한다.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_sub_menu).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_sub_menu)
                    .addItemDecoration(
                            MarginItemDecoration(0, getDp(10), 0, getDp(30), 4, false, true)
                    )
        }
    }

    private fun setupSwipeRefresh() {
        // A pull gesture is handled by RefreshListener, which receives this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(RefreshListener(this))
    }

    private fun setupIconClicks() {
        // Each icon is wrapped by guestCheckClick, and each gets its own handler built from this
        // fragment.
        requireView().findViewById<AppCompatImageView>(R.id.image_search).guestCheckClick(CategoryDataLoader(this))
        requireView().findViewById<AppCompatImageView>(R.id.image_storage_box).guestCheckClick(CategoryCountLoader(this))
        requireView().findViewById<AppCompatImageView>(R.id.image_notification).guestCheckClick(CategoryListLoader(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("Learn Home Request Code : " + requestCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that the factory is ready if the restored
        // state touches the view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates fragment_learn_home only when the base class returns no view.
        return super.onCreateView(inflater, container, savedInstanceState) ?: inflater.inflate(R.layout.fragment_learn_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        // If category has no value yet, the left side is null and the reload runs unless
        // categoryId is also null. For example, a displayed id of 3 against a categoryId of 5
        // triggers the reload.
        if (viewModel.category?.value?.first?.toLong() != viewModel.categoryId) {
            setupSubMenuRecycler()
            viewModel.initCategory()
            viewModel.fetchContentsCount()
            viewModel.getMarketPlaceList()
            // The second call rebuilds the grid after initCategory; the decoration-count check
            // keeps it from adding a second margin decoration.
            setupSubMenuRecycler()
            onScrollTop()
        }
    }

    override fun onScrollTop() {
        view?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.setExpanded(true, true)
        view?.findViewById<RecyclerView>(R.id.recycler_learn)?.scrollToPosition(0)
    }

    /**
     * Setup order matters: the category and count observers are in place before fetchContentsCount
     * runs, and the list observer is attached right after getMarketPlaceList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupIconClicks()
        observeCategory()
        observeContentsCount()
        setupSubMenuRecycler()
        observeLoadingState()
        setupSwipeRefresh()

        viewModel.getMarketPlaceList()
        viewModel.marketPlaceListData.observe(viewLifecycleOwner, marketPlaceObserver)
    }

    private var searchView: SearchView? = null

    /**
     * Casts activity to MainActivity, so it fails if the fragment has another host. The toolbar
     * menu must contain action_alarm and action_storage, or the cast of the found item fails.
     */
    override fun searchViewExpand(isVisible: Boolean) {
        Timber.d("HOME searchViewExpand " + isVisible)
        var rv = requireView().findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        if (isVisible == false) {
            searchView?.onActionViewCollapsed()

            (requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm) as MenuItem).isVisible = true
            (requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_storage) as MenuItem).isVisible = true

            (activity as MainActivity).showTabBar(true)

        } else {
            (requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm) as MenuItem).isVisible = false
            (requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_storage) as MenuItem).isVisible = false
            (activity as MainActivity).showTabBar(false)
        }

        // The recent-search list is shown only while search is expanded, and is removed from
        // layout otherwise.
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        rv.visibility = visibility
    }

    override fun startSearch(query: String) {
        Timber.d("HOME startSearch " + query)
        activity?.apply {
            // Uses the fragment's startActivity, while the transition is set on the host activity
            // right after launch.
            this@LearnHomeFragment.startActivity(newIntentForSearchActivity(this, 0, query))
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
        // Collapses the search view after launching the search; this is skipped when searchView is
        // null.
        searchView?.onActionViewCollapsed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = LearnHomeFragment()
    }


}

/*
 * Builds a home screen of live and on-demand media with a toolbar search action, pull-to-refresh,
 * a tappable banner and two list sections, each filled from LiveData on HomeViewModel.
 * onViewCreated wires everything in a fixed order: the toolbar inflates its menu first, because
 * the search setup and later keyboard callbacks look up items in that menu. SearchViewModel
 * supplies the recent-search list, which is shown only while the soft keyboard is open. List taps
 * go through OpenDetailAction to openDetail, which picks the streaming or VOD player, and "see
 * all" opens a sub-list screen for the same section type.
 */
package com.peldenix.gdny.subhome.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.base.SearchViewContract
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import app.search.viewmodel.SearchViewModel
import app.media.adapter.TopMediaAdapter
import app.livetv.viewmodel.HomeViewModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber
import javax.inject.Inject

class LiveHomeFragment : Fragment(), HasSupportFragmentInjector, SearchViewContract {

    companion object {
        fun newInstance() = LiveHomeFragment()
    }

    @Inject lateinit
    var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit
    var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit
    var localRepository: LocalRepository

    /**
     * Lazy, so it is first built after onCreate has injected viewModelFactory; touching it earlier
     * would throw on the uninitialized lateinit field.
     */
    internal val viewModel: HomeViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java) }
    private val searchViewModel: SearchViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java) }


    /**
     * Assigned in setupSearchView and stays null until then, so searchViewExpand and startSearch
     * reach it only through safe calls.
     */
    private var searchView: SearchView? = null

    /**
     * Kept so onDestroyView can remove the listener; it is cleared there so a later view starts
     * without a stale registration.
     */
    private var keyboardUnregistrar: Unregistrar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any
        // superclass work that might reach them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_live_home)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: setupToolbar inflates the menu that setupSearchView reads, and the
        // keyboard listener is registered last, after searchView has been assigned.
        setupToolbar()
        setupSwipeRefresh()
        observeLoadingState()
        observeHomeData()
        setupSearchView()
        observeSearchHistory()
        observeKeyboardVisibility()
    }

    /**
     * The listener is tied to the activity, so it is unregistered when the view is destroyed.
     */
    private fun observeKeyboardVisibility() {
        activity?.apply {
            keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(this) {
                searchViewExpand(it)
            }
        }
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    private fun observeSearchHistory() {

        // Starts loading the history; the log on the next line prints whatever value the LiveData
        // held before that load finishes.
        searchViewModel.getRoomSearchHistory()
        Timber.d("SEARCH HISTORY ${searchViewModel.searchHistoryList.value}")
        // Each emitted history list rebinds the recent-search RecyclerView through
        // setupRecentSearchViewData.
        searchViewModel.searchHistoryList.observe(this, Observer {
            requireView().apply {
                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_recent_search)
                setupRecentSearchViewData(recyclerView, it)
            }
        })
    }

    private fun setupSearchView() {
        view?.run {
            val view = findViewById<RecyclerView>(R.id.recyclerView_recent_search)
            setupRecentSearchView(view, searchViewModel)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val searchMenuItem = toolbar.menu.findItem(R.id.action_search)
            // The action view is cast straight to SearchView, so a different view type in the menu
            // would throw ClassCastException here.
            searchView = searchMenuItem.actionView as SearchView
            (searchView?.findViewById<View>(R.id.search_button) as ImageView).setImageResource(R.drawable.ic_nav_search_black)

            activity?.run {
                searchView?.let {
                    this@LiveHomeFragment.view?.apply {
                        val toolbar = findViewById<Toolbar>(R.id.toolbar)
                        val menu = toolbar.menu.findItem(R.id.action_search)
                        // Receives the hosting activity, the search menu item, the search view and
                        // the shared SearchViewModel.
                        setSearchView(this@run, menu, it, searchViewModel)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        view?.run {
            findViewById<Toolbar>(R.id.toolbar).let {
                it.title = getString(R.string.action_play)
                it.setNavigationIcon(R.drawable.nav_ic_back)
                it.setNavigationOnClickListener { activity?.finish() }
                // The menu exists only after this inflation, and the alarm item in it is hidden
                // right afterwards.
                it.inflateMenu(R.menu.sub_title_menu)
                (findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm) as MenuItem).isVisible = false
            }
        }
    }

    private fun setupSwipeRefresh() {
        view?.run {
            // A pull reloads both the media lists and the live-event banner.
            findViewById<SwipeRefreshLayout>(R.id.layout_swipe).setOnRefreshListener {
                viewModel.fetchMediaData()
                viewModel.requestLiveEventBanner()
                // The swipe spinner is cleared at once; ongoing loading is then shown by the
                // ProgressBar driven from loadingState.
                findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // A false value also resets the swipe indicator, while the ProgressBar visibility
            // follows every value directly.
            if (it == false) view?.run { findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false }
            view?.run {
                findViewById<ProgressBar>(R.id.view_loading)?.isVisible = it
            }
        })
    }

    private fun observeHomeData() {
        viewModel.bannerData.observe(viewLifecycleOwner, Observer {
            view?.run {
                val banner = this.findViewById<ImageView>(R.id.iv_banner)
                // An empty banner list hides the image; otherwise only the first entry's cover is
                // loaded.
                banner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                if (it.isNotEmpty()) GlideApp.with(banner.context).load(it[0].coverUrls).into(banner)
                banner.setOnClickListener { _ ->
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    when {
                        // Only a first entry whose originUrl starts with this scheme opens the
                        // live-event list; any other URL makes the tap do nothing.
                        it[0].originUrl.startsWith("talvaren://pc_live") -> {
                            val intent = LiveEventListActivity.getIntent(requireContext())
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }
        })
        // Each emission rebuilds the whole live section with a new adapter.
        viewModel.liveData.observe(this, Observer {
            requireView().run {
                val layout = findViewById<ConstraintLayout>(R.id.layout_live)
                bindListSection(layout, it, "live")
            }
        })
        viewModel.vodData.observe(this, Observer {
            requireView().run {
                val layout = findViewById<View>(R.id.layout_vod)
                bindListSection(layout, it, "vod")
            }
        })
    }

    /**
     * Binds one section layout: a fresh TopMediaAdapter with the list, a header title chosen by
     * type, and empty or "see all" views switched by list size. Any type other than "live" gets
     * the VOD title.
     */
    internal fun bindListSection(layout: View, list: List<MarketPlaceModel>, type: String) {
        layout.run {
            val liveList = this.findViewById<RecyclerView>(R.id.recycler_list)
            val adapter = TopMediaAdapter(localRepository = localRepository, listener = OpenDetailAction(this@LiveHomeFragment, list))
            adapter.setData(list)
            liveList.adapter = adapter
            // The decoration is added only once, so repeated emissions for the same RecyclerView
            // do not stack extra right offsets.
            if (liveList.itemDecorationCount == 0) {
                liveList.addItemDecoration(LastItemDecoration(rightOffset = getDp(1)))
            }
            findViewById<ConstraintLayout>(R.id.layout_header).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = when (type) {
                "live" -> getString(R.string.live_home_list_title)
                else -> getString(R.string.live_home_vod_list_all)
            }
            findViewById<RecyclerView>(R.id.recycler_list).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // The empty message and the list are mutually exclusive: an empty list shows only
            // tv_empty.
            findViewById<TextView>(R.id.tv_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // "See all" appears only above four items: five items show it, exactly four hide it.
            findViewById<TextView>(R.id.tv_list_all).visibility = if (list.size > 4) View.VISIBLE else View.GONE
            // The type string is passed on to openListAll, so the sub-list screen shows the same
            // section.
            findViewById<TextView>(R.id.tv_list_all).setOnClickListener { openListAll(type) }
            // The divider is looked up on the whole fragment view, not inside the section layout.
            requireView().findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    internal fun openListAll(type: String) {
        // The intent is built with the activity as receiver and carries the section type.
        startActivity(activity?.run { newIntentLiveHomeSubListActivity(type) })
    }

    internal fun openDetail(medium: Medium?) {
        medium?.run {
            // Only media_type "live" goes to the streaming player; every other value goes to the
            // VOD player.
            if (medium.media_type == "live") {
                startActivity(activity?.run {
                    newIntentForStreamingPlayerActivity(media = medium)
                })
            } else {
                startActivity(activity?.run {
                    newIntentForVODPlayerActivity(medium)
                })
            }
        }
    }

    /**
     * Driven by the keyboard listener: when the keyboard closes, the search view collapses and the
     * recent-search list hides; when it opens, the alarm item is hidden and the list shows.
     */
    override fun searchViewExpand(isExpand: Boolean) {
        Timber.d("HOME searchViewExpand $isExpand")
        requireView().findViewById<RecyclerView>(R.id.recyclerView_recent_search).run {
            if (!isExpand) {
                searchView?.onActionViewCollapsed()
            } else {
                (requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm) as MenuItem).isVisible = false
            }
            visibility = if (isExpand) View.VISIBLE else View.GONE
        }
    }

    override fun startSearch(query: String) {
        Timber.d("HOME startSearch $query")

        activity?.let {
            // Opens the search screen with the query, slides it in from the right while the
            // current screen holds, then collapses the local search view.
            it.startActivity(newIntentForSearchActivity(it, 0, query))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            searchView?.onActionViewCollapsed()
        }
    }
}

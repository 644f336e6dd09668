/*
 * Runs the quest home screen: a toolbar with a back button and a search menu, a quest list fed by
 * QuestHomeViewModel, a swipe-to-refresh control and a recent-search list. onCreate injects the
 * dependencies and obtains the view model. onViewCreated then wires the toolbar, list, refresh,
 * search and keyboard listeners in a fixed order. The quest list re-renders on each non-empty
 * emission of questHomeItemModels, and a swipe refreshes it by fetching again. Item events reach
 * QuestItemListener, which either calls the view model or starts another activity. The
 * recent-search list is shown only while the soft keyboard is open.
 */
package com.peldenix.gdny.quest.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.SearchViewContract
import cta.preview.PreviewType
import app.search.viewmodel.SearchViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.adapter.QuestHomeAdapter
import com.peldenix.gdny.quest.home.adapter2.QuestHomeListener
import com.peldenix.gdny.quest.banner.QuestHomeViewModel
import com.peldenix.gdny.quest.list.ui.newIntentForQuestListActivity
import com.peldenix.gdny.quest.list.ui.newIntentForQuestPopularListActivity
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.search.database.SearchHistory
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.util.extensions.bannerClick
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber
import javax.inject.Inject

class QuestHomeFragment : Fragment(), HasSupportFragmentInjector, SearchViewContract {
    /**
     * Assigned in onCreate, so any use before that throws. The adapter callbacks, the refresh
     * listener and the loading observer all go through it.
     */
    internal lateinit var viewModel: QuestHomeViewModel
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var searchView: SearchView? = null //검색뷰
    private var recentSearchViewModel: SearchViewModel? = null
    /**
     * Handle returned when the keyboard listener is registered; onDestroyView releases it and
     * clears it.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * A single listener instance is passed to every adapter that setupQuestList creates.
     */
    private val questListener: QuestHomeListener = QuestItemListener()
    /**
     * Null until setupQuestList runs; each time the view is created, a new adapter replaces the
     * old one.
     */
    internal var questHomeNewAdapter: QuestHomeAdapter? = null

    companion object {
        fun newInstance(): QuestHomeFragment {
            return QuestHomeFragment()
        }
    }

    /**
     * Opens the detail screen for the channel's id, which slides in from the right while the
     * current screen holds.
     */
    private fun navigateToQuestDetail(item: Channel) {
        activity?.let {
            it.startActivity(it.newIntentForQuestDetailActivity(item.id))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    private fun observeSearchHistory() {

        recentSearchViewModel?.getRoomSearchHistory() //recent search data 가져오기.
        Timber.d("SEARCH HISTORY ${recentSearchViewModel?.searchHistoryList?.value}")
        // Observed with the fragment itself as lifecycle owner. initSearchViewModel must already
        // have set recentSearchViewModel; otherwise every safe call here does nothing.
        recentSearchViewModel?.searchHistoryList?.observe(this, RecentSearchObserver())
    }

    private fun registerKeyboardListener() {
        activity?.let {
            // The listener stays tied to the activity until the view is destroyed, and keyboard
            // open or close drives searchViewExpand.
            keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it, SearchVisibilityListener())
        }
    }

    private fun observeLoadingState() {
        // Tied to the view lifecycle; each emission turns the swipe spinner on or off.
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver())
    }

    //검색 뷰 모델 초기화
    private fun initSearchViewModel() {
        // Scoped to this fragment through the injected factory, so injection must already have
        // happened.
        recentSearchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        recentSearchViewModel?.let {
            val recyclerView_recent_search = requireView().findViewById<RecyclerView>(R.id.recyclerView_recent_search)
            setupRecentSearchView(recyclerView_recent_search, it)
        }
        //검색 뷰
        val item: MenuItem = requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // The action_search item exists only after setupToolbar has inflated the menu. Its action
        // view is cast to SearchView, and its search button then gets the black icon.
        searchView = (item.actionView as SearchView)
        (searchView?.findViewById<View>(R.id.search_button) as ImageView).setImageResource(R.drawable.ic_nav_search_black)
        activity?.let { act ->
            searchView?.let { sv ->
                recentSearchViewModel?.let {
                    val item = requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem((R.id.action_search))
                    // Runs only when the activity, the search view and the search view model are
                    // all non-null.
                    setSearchView(act, item, sv, it)

                }
            }
        }
    }

    private fun setupQuestList() {
        questHomeNewAdapter = QuestHomeAdapter(questListener, childFragmentManager)
        val questRecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_quest)
        questRecyclerView.adapter = questHomeNewAdapter
        // Null or empty emissions are skipped, so the adapter keeps the last non-empty list. The
        // observer is registered before the fetch is started.
        viewModel.questHomeItemModels.observe(this, Observer { questHomeItemModels ->
            if (!questHomeItemModels.isNullOrEmpty()) {
                questHomeNewAdapter?.setItems(questHomeItemModels)
            }
        })
        // Initial load; SwipeRefreshListener makes this same call on each pull.
        viewModel.fetchQuestHomeTypes()
    }

    private fun setupSwipeRefresh() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe)
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener())
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getString(R.string.quest_title))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        // Tapping the back icon finishes the host activity.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(DownloadListener())
        // The inflated menu supplies the action_search and action_alarm items that
        // initSearchViewModel and searchViewExpand look up later.
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.sub_title_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(AlarmMenuItemListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the ViewModel lookup below, which needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestHomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: 	Bundle?): View? {
        // Returns null when no container is given.
        return container?.inflate(R.layout.fragment_quest_home)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. The toolbar menu must exist before initSearchViewModel looks up
        // action_search, and initSearchViewModel must set recentSearchViewModel before
        // observeSearchHistory uses it.
        setupToolbar()
        setupQuestList()
        setupSwipeRefresh()
        initSearchViewModel()
        observeSearchHistory()
        registerKeyboardListener()
        observeLoadingState()
    }

    override fun onDestroyView() {
        // The listener is registered on the activity, so without this it would keep calling
        // searchViewExpand, which calls requireView, after this view is gone.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    inner class DownloadListener : View.OnClickListener {
        override fun onClick(v: View?) {
            activity?.finish()
        }
    }

    /**
     * Receives the keyboard state from SearchVisibilityListener. When the keyboard closes, the
     * search view collapses; when it opens, the alarm menu item is hidden. The recent-search list
     * is visible only while the keyboard is open.
     */
    override fun searchViewExpand(visible: Boolean) {
        Timber.d("HOME searchViewExpand $visible")
        val rvRecentSearch = requireView().findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        if (!visible)
            searchView?.onActionViewCollapsed()
        else {
            val item = requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_alarm) as MenuItem
            item.setVisible(false)
        }
        rvRecentSearch.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the search screen with the query and then collapses the inline search view. Nothing
     * happens when the fragment has no activity.
     */
    override fun startSearch(query: String) {
        Timber.d("HOME startSearch $query")
        activity?.let { act ->
            act.startActivity(act.newIntentForSearchActivity(0, query))
            act.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            searchView?.onActionViewCollapsed()
        }
    }

    inner class SearchVisibilityListener() : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            searchViewExpand(isOpen)
        }
    }
    inner class RecentSearchObserver : Observer<List<SearchHistory>> {

        override fun onChanged(list: List<SearchHistory>?) {
            // Rebuilds the recent-search list from each emitted history. Because of view!!, the
            // fragment's view must exist whenever this fires.
            val rvRecentSearch = view!!.findViewById<RecyclerView>(R.id.recyclerView_recent_search)
            setupRecentSearchViewData(rvRecentSearch, list)
        }
    }

    inner class LoadingObserver : Observer<Boolean> {
        override fun onChanged(loading: Boolean?) {
            // A null value counts as not loading.
            requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = loading == true
        }
    }

    inner class SwipeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            viewModel.fetchQuestHomeTypes()
        }
    }

    inner class AlarmMenuItemListener : Toolbar.OnMenuItemClickListener {
        /**
         * Clicks on alarm, search and study are consumed with no further action. Any other id
         * returns false.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.getItemId()) {
                R.id.action_alarm -> {
                    return true
                }
                R.id.action_search -> {
                    return true
                }
                R.id.action_study -> {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Turns adapter item events into view model calls or activity launches.
     */
    inner class QuestItemListener : QuestHomeListener {
        override fun onBannerClick(url: String) {
            activity?.bannerClick(url)
        }

        override fun onBookmarkClick(checkBox: CheckBox, channel: Channel, id: Int, position: Int) {
            // The view model reports the resulting state through CheckedStateSetter, which updates
            // the clicked checkbox.
            viewModel.changeBookmarkState(channel, CheckedStateSetter(checkBox))
        }

        override fun onGoRankingDetail() {
        }

        override fun onGoMissionPost() {
            openCallToAction()
        }

        /**
         * QUEST_GROUP_RANKING opens the popular list. Every other type opens the quest list with
         * the current category id and a title key. For example, STUDY_CHANNEL_4 gives study_group,
         * and any type not listed gives challenge.
         */
        override fun onGoAllChannelClick(type: QuestHomeType) {
            if (type == QuestHomeType.QUEST_GROUP_RANKING) {
                activity?.let {
                    it.startActivity(it.newIntentForQuestPopularListActivity())
                }
            } else {
                val title = when (type) {
                    QuestHomeType.MASTER_CHANNEL_1,
                    QuestHomeType.MASTER_CHANNEL_4 -> "master_challenge"

                    QuestHomeType.STUDY_CHANNEL_1,
                    QuestHomeType.STUDY_CHANNEL_4 -> "study_group"
                    QuestHomeType.TODAY_BEST_QUEST -> "managed_challenge"
                    else -> "challenge"
                }
                activity?.let {
                    it.startActivity(it.newIntentForQuestListActivity(viewModel.getCategoryId(), title))
                }
            }
        }

        override fun onGoQuestCashDetail() {
            openMyCash()
        }

        override fun onChannelClick(channel: Channel) {
            activity?.let {
                navigateToQuestDetail(channel)
            }
        }

    }

    fun openCallToAction() {
        activity?.let {
            // Only the mission preview type is passed.
            it.startActivity((it.newIntentForCallToActionActivity(listOf(PreviewType.MISSION))))
        }
    }

    fun openMyCash() {
        activity?.let {
            // Started from the fragment, so the result for request 7002 is delivered to this
            // fragment's onActivityResult. The custom-scheme URI carries the cash-list title taken
            // from resources.
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_cash_lists?title=${getString(R.string.setting_my_study_cash_title)}")), 7002)
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    /**
     * Function object passed to changeBookmarkState. It holds the clicked checkbox and sets its
     * checked state to the value it receives.
     */
    class CheckedStateSetter(private val checkBox: CheckBox) : (Boolean) -> Unit {
        override fun invoke(checked: Boolean) {
            checkBox.isChecked = checked
        }

    }
}

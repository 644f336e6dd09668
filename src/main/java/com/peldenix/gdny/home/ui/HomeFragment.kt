/*
 * Runs the home screen. onCreateView inflates the layout and binds a fragment-scoped
 * HomeCurateViewModel, then onViewCreated sets up the toolbar, search, swipe refresh, the lists,
 * the LiveData observers and a keyboard listener. The selected interest id and name come from
 * LocalRepository in onResume and are read again when the fragment becomes visible. If the stored
 * id differs from the adapter's selection, the horizontal interest list is re-selected and pick
 * types are fetched again. Search goes through the SearchViewContract callbacks, and curate item
 * clicks are routed to other screens by item title.
 */
package com.peldenix.gdny.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.base.SearchViewContract
import app.search.viewmodel.SearchViewModel
import app.ui.databinding.FragmentHomeBinding
import app.curate.adapter.InterestAdapter
import app.curate.adapter.CurateAdapter
import app.curate.model.CurateItemViewModel
import app.feed.model.DeepLinkHandler
import app.home.curate.HomeCurateViewModel
import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity
import com.peldenix.gdny.interest.ui.newIntentForHomeNewRecommendSelectActivity
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.material.ui.newIntentForSubHomeMaterialActivity
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.SearchHistory
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.subhome.lecture.ui.newIntentForSubHomeLectureActivity
import com.peldenix.gdny.util.extensions.takeIfNotNullAndNotEmptyAndNotBlank
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class HomeFragment : Fragment(), ErrorStateHandler, SearchViewContract {


    /**
     * Assigned in onCreateView. onActivityResult and setUserVisibleHint check isInitialized first,
     * because they can be called before the view exists.
     */
    internal lateinit var viewDataBinding : FragmentHomeBinding


    /**
     * Filled by the injection in onCreate, and used to create both the home and the search view
     * models.
     */
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    @Inject lateinit var repository : Repository

    @Inject lateinit var localRepository: LocalRepository


    /**
     * Holds whichever flag was read last. onViewCreated and checkInterestGoal each overwrite it
     * from their own key before testing it.
     */
    private var onboardingOpen = false

    /**
     * Created in setupRecyclerViews with the bottom sheet behavior, then attached to the main
     * list.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var searchViewModel: SearchViewModel? = null

    /**
     * The action view of the toolbar's search item. It is collapsed after a search, when the
     * keyboard hides and when searchViewExpand(false) is called.
     */
    private var searchView: SearchView? = null


    internal lateinit var curateAdapter: CurateAdapter

    private val disposables = CompositeDisposable()

    /**
     * checkInterestGoal returns at once while this is true. This class only reads it.
     */
    internal var interestsLoading = false

    private var interestName: String = ""
    /**
     * -1 until onResume reads the stored value.
     */
    private var interestId: Long = -1L

    /**
     * Built on first access by the CurateAdapterFactory initializer. Here that happens in
     * setupRecyclerViews or refreshInterestId.
     */
    internal val adapter: InterestAdapter by lazy(CurateAdapterFactory(this))

    private val curateListener = HomeCurateActionListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // lifecycle callback below uses them.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Timber.d("HomeFragment onActivityResult")
        // Request code 2 is the one checkInterestGoal uses to start its popup. Both 2 and 5002
        // only refetch the user's interests.
        when(requestCode){
            2, 5002->{
                Timber.d("HOME fetchMyInterests")
                try {
                    // A result can arrive before onCreateView. In that case there is no view model
                    // to call, so the method returns.
                    if(!::viewDataBinding.isInitialized) return
                    viewDataBinding.homeViewModel?.fetchMyInterests()
                } catch (e:Exception){
                    Timber.d("HOME fetchMyInterests ERROR")
                }
            }
        }

    }

    /**
     * Opens the goal-selection popup only when loading is finished, the fragment is visible, the
     * stored onboarding flag is true and no item has interest == true. For example, items flagged
     * [true, false] give goalSize 1 and nothing opens. Items [false], or null items, give 0 and
     * the popup starts.
     */
    internal fun checkInterestGoal(interest: Interest){
        if(interestsLoading) return
        if(!userVisibleHint) return

        onboardingOpen = localRepository.getBoolean("home_on_boarding_open")
        if(!onboardingOpen) return
        var goalSize = interest.items?.filter { it.interest == true }?.size ?: 0
        Timber.d("HomeFragment interest checkInterestGaol ${goalSize}")

        if(goalSize == 0) {
            activity?.let {
                it.startActivityForResult(it.newIntentForHomeNewRecommendSelectActivity(HomeNewRecommendSelectActivity.VIEW_TYPE_GOAL_POPUP), 2)
            }
        }

    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container. The binding then wraps
        // that same root, so the returned view and the binding stay in step.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_home, container, false);
        viewDataBinding = FragmentHomeBinding.bind(root).apply {
            this.homeViewModel = ViewModelProviders.of(this@HomeFragment, viewModelFactory)[HomeCurateViewModel::class.java]
        }
        // Lets layout expressions observe the view model's LiveData.
        viewDataBinding.lifecycleOwner = this
        return root;
    }

    override fun onResume() {
        super.onResume()

        // The id is always overwritten from storage. The name is replaced only when the stored
        // value is non-empty; otherwise the previous name stays.
        interestId = localRepository.getLong("interest_id")
        val name = localRepository.get("interest_name")
        Timber.d("HOME onResume $interestId $name")
        if(!name.isNullOrEmpty()) {
            interestName = name
        }

        // Runs on every resume, so a deep link stored while the fragment was away is handled on
        // return.
        loadDeepLink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On the first view creation while attached, the guide flag is stored as true, so later
        // reads return true.
        onboardingOpen = localRepository.getBoolean("guide_is_open")
        if(!onboardingOpen && activity != null) {
            localRepository.save("guide_is_open", true)
        }

        // Created before the observers below are registered.
        curateAdapter = CurateAdapter(curateListener)

        // Order matters. setupToolbar inflates the menu that setupSearchView looks up, and
        // setupSearchView creates the searchViewModel that observeSearchHistory uses.
        setupToolbar()

        setupSearchView()

        observeSearchHistory()

        setupRefresh()

        setupRecyclerViews()

        observeInterests()

        observeCurateModels()

        setupEventListener()
    }

    private fun loadDeepLink(){
        // Only acts when IS_RUN_DEEPLINK is true and DEEPLINK_DATA is present. The stored data and
        // the repository are handed to DeepLinkHandler.
        if(localRepository.getBoolean("IS_RUN_DEEPLINK",false)){
            localRepository?.get("DEEPLINK_DATA")?.let {
                DeepLinkHandler().moveDeepLink(activity,localRepository,it)

            }
        }
    }

    private fun setupToolbar() {
        view?.let {
            val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
            // Sets a fixed title, then inflates the menu that holds the search action.
            toolbar.title = "내 주변 모든 공부, 스터디온"
            toolbar.inflateMenu(R.menu.title_menu)
        }
    }


    private fun setupSearchView() {
        // Scoped to this fragment, so it lives as long as the fragment, not the activity.
        searchViewModel = ViewModelProviders.of(this@HomeFragment, viewModelFactory)[SearchViewModel::class.java]

        searchViewModel?.let { searchViewModel ->
            setupRecentSearchView(view!!.findViewById<RecyclerView>(R.id.recyclerView_recent_search), searchViewModel)
        }

        // Needs the menu inflated by setupToolbar. Without it, findItem returns null and this line
        // throws.
        searchView = view!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        activity?.let {
            searchView?.let { sv ->
                searchViewModel?.let { svm ->
                    setSearchView(it, view!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search), sv, svm)
                }
            }
        }
    }


    private fun observeSearchHistory() {

        // Starts the history load. The log below can still print null if the load has not
        // finished.
        searchViewModel?.getRoomSearchHistory()

        Timber.d("SEARCH HISTORY ${searchViewModel?.searchHistoryList?.value}")

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        // Newest entries come first: ids 3, 7, 5 are shown as 7, 5, 3, and a null list is passed
        // on as null.
        searchViewModel?.searchHistoryList?.observe(viewLifecycleOwner, object : Observer<List<SearchHistory>> {
            override fun onChanged(t: List<SearchHistory>?) {
                view?.findViewById<RecyclerView>(R.id.recyclerView_recent_search)?.let { recyclerView ->
                    setupRecentSearchViewData(recyclerView, t?.sortedByDescending { it.id })
                }

                Timber.d("onChanged SearchHistory ${t?.size}")
            }
        })
    }

    /**
     * The recent-search list is shown only while the search view is expanded. Collapsing hides it
     * and also collapses the action view.
     */
    override fun searchViewExpand(expand: Boolean) {
        Timber.d("HomeFragment searchViewExpand $expand")
        if (expand) {
            Timber.d("searchView expanded")

            view?.findViewById<RecyclerView>(R.id.recyclerView_recent_search)?.visibility = View.VISIBLE

        } else {
            Timber.d("searchView not expanded")

            view?.findViewById<RecyclerView>(R.id.recyclerView_recent_search)?.visibility = View.GONE

            searchView?.onActionViewCollapsed()
        }
    }

    /**
     * Opens the search screen with 0 and the query, using a slide-in transition, then collapses
     * the search view so it is closed on return.
     */
    override fun startSearch(query: String) {
        Timber.d("HomeFragment startSearch $query")
        activity?.let {
            it.startActivity(newIntentForSearchActivity(it, 0, query))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)

            searchView?.onActionViewCollapsed()
        }

    }

    private fun refreshInterestId(){
        Timber.d("HomeFragment refreshInterestId")
        // If this gives null, the id and the adapter are left as they are; only the name below is
        // still refreshed.
        val newInterestId = localRepository.getLongIfNotNegative("interest_id")
        if ( newInterestId != null ) {
            interestId = newInterestId

            // Only acts when the adapter already has a selection that differs from the stored id.
            // For example, selected 3 and stored 8 leads to selecting 8, redrawing, scrolling to
            // its index and refetching pick types. With no selection, nothing changes.
            adapter.selectInterestId?.let { selectedId ->
                if(selectedId!= interestId){

                    adapter.setSelectInterestId(newInterestId)
                    adapter.notifyDataSetChanged()
                    var idx = adapter.selectInterestIndex
                    view?.findViewById<RecyclerView>(R.id.recycler_interest)?.let {

                        var lm = it.layoutManager
                        lm?.scrollToPosition(idx)
                    }



                    viewDataBinding.homeViewModel?.fetchPickTypes()
                }
            }
        }

        // A blank or empty stored name keeps the current interestName.
        localRepository?.get("interest_name")?.let{
            it.takeIfNotNullAndNotEmptyAndNotBlank()?.let{ interestName = it }
        }
    }


    private fun observeInterests() {
        // interests
        viewDataBinding?.homeViewModel?.run {
            // Error, loading and interest-list observers are all bound to the view lifecycle.
            errorState.observe(viewLifecycleOwner, createErrorStateObserver(this@HomeFragment))
            interestsLoading.observe(viewLifecycleOwner, LoadingObserver(this@HomeFragment))
            myInterests.observe(viewLifecycleOwner, InterestObserver(this@HomeFragment))
        }
    }

    private fun observeCurateModels() {
        // curate
        viewDataBinding?.homeViewModel?.run {
            errorState.observe(viewLifecycleOwner,  createErrorStateObserver(this@HomeFragment))
            curateViewModels.observe(viewLifecycleOwner, CurateListObserver(this@HomeFragment))
            loadingState.observe(viewLifecycleOwner, RefreshObserver(this@HomeFragment))
        }
    }

    private fun setupRefresh() {
        view?.let {
            // A pull-to-refresh gesture is handled by HomeRefreshListener.
            it.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(HomeRefreshListener(this@HomeFragment))
        }
    }

    private fun setupRecyclerViews() {
        // BottomSheetBehavior.from throws if rl_bottom_sheet is not a child of a
        // CoordinatorLayout. The behavior is handed to the scroll listener.
        val bottomSheetBehavior = BottomSheetBehavior.from(view!!.findViewById<RelativeLayout>(R.id.rl_bottom_sheet)).apply {
            scrollListener = HomeScrollListener(this@HomeFragment,this)
        }

        view?.let {
            // Non-null here because it was assigned just above.
            it.findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(scrollListener!!)
            // The interest list scrolls horizontally. It uses the lazy adapter, so this line
            // creates the adapter.
            it.findViewById<RecyclerView>(R.id.recycler_interest).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.findViewById<RecyclerView>(R.id.recycler_interest).adapter = adapter
        }
    }

    // Maps a curate section key to the type of content it shows
    internal fun getRepositoryType(itemTitle: String?): String{
        // For example, "class_lecture_best4" gives "lecture" and "live_shortcut" gives "media".
        // Null or any unlisted key gives "".
        return when(itemTitle){
            "class_lecture_top1"-> "lecture"
            "class_lecture_top3"-> "lecture"
            "class_lecture_top4"-> "lecture"
            "class_lecture_best4"-> "lecture"
            "class_lecture_new4"-> "lecture"

            "general_channel_top4"-> "channel"
            "master_channel_top1"-> "channel"

            "material_board_top1"-> "board"
            "quarovex_board_top1"-> "board"
            "qna_board_top1"-> "board"
            "material_board_top3"-> "board"
            "quarovex_board_top4"-> "board"

            "master_user_top1"-> "user"
            "live_shortcut"-> "media"
            "vod_shortcut"-> "media"
            else -> ""

        }
    }

    internal fun onCurateItemClick(position: Int, item: CurateItemViewModel){
        // Matches the item's display title against fixed strings; titles not listed do nothing.
        // Three of the branches switch the bottom tab only when the host is MainActivity, passing
        // 1, 4 or 2.
        when(item.itemTitle){

            "퀘스트"-> {
                Timber.d("OnCurateEventListener quest move")
                activity?.let {
                    if (it is MainActivity) {
                        it.selectedNavItem(1)
                    }

                }
            }

            "인강"-> {
                activity?.let {
                    it.startActivity(it.newIntentForSubHomeLectureActivity())

                }
            }

            "선배/마스터"-> {
                Timber.d("OnCurateEventListener master move")
                activity?.let {
                    if (it is MainActivity) {
                        it.selectedNavItem(4)
                    }

                }
            }

            "Q&A"-> {
                Timber.d("OnCurateEventListener qa move")
                activity?.let {
                    if (it is MainActivity) {
                        it.selectedNavItem(2)
                    }
                }
            }

            "노하우/자료"-> {
                Timber.d("OnCurateEventListener file move")

                if(activity!=null){
                    activity?.let {
                        // Reads interest_id from storage again instead of using the interestId
                        // field.
                        it.startActivity(it.newIntentForSubHomeMaterialActivity(localRepository.getLong("interest_id")))

                    }
                }
            }
        }
    }

    private fun setupEventListener() {
        activity?.let {
            // Collapses the search view whenever the soft keyboard closes.
            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    Timber.d("searchView Keyboard isOpen: $isOpen")
                    if (!isOpen) {
                        searchView?.onActionViewCollapsed()
                    }

                }
            })
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Interest id and search history are refreshed only if the fragment is resumed. Interests
        // are refetched whenever the binding exists.
        if (isVisibleToUser) {
            if (isResumed) {
                refreshInterestId()
                searchViewModel?.getRoomSearchHistory()
            }
            if(::viewDataBinding.isInitialized){
                viewDataBinding.homeViewModel?.fetchMyInterests()
            }

        }
    }

    companion object {
      /**
       * Plain constructor with no arguments; state comes from LocalRepository.
       */
      fun newInstance(): HomeFragment = HomeFragment()
    }

}

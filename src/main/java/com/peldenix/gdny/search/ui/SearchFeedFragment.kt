/*
 * Shows a paged people search. It loads users from the repository for the current keyword and sort
 * order, and it loads the next page each time the scroll view reaches its bottom. onViewCreated
 * wires up the filter button, order spinner, swipe refresh, scroll listener and list, then runs
 * the first user load and the interests load. State such as keyword, page, totalPages and the
 * interest lists is kept in public vars, which helper classes given this fragment, such as
 * InterestsConsumer, can set. Until startSearch runs, loads go out even with no keyword; after
 * that, an empty keyword shows a message instead of sending a request.
 */
package com.peldenix.gdny.search.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment2
import app.ui.list.UserAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class SearchFeedFragment : BaseFragment2() {

    /**
     * Starts at -1, but initDefaults sets it to null before the first request; it is passed as the
     * first argument of getUsersTotalSearch.
     */
    var lastUserId:Long? = -1
    var orderName:String = ""
    var keyword:String? = ""

    /**
     * page is the last page requested. The scroll listener asks for page + 1 only while page <
     * totalPages, so page 2 of 3 loads page 3 and then stops. This class itself only ever sets
     * totalPages to 1.
     */
    var page = 1L
    var totalPages = 1L

    /**
     * Replaced as a whole by InterestsConsumer, with interestNames[i] holding the name of
     * interests[i].
     */
    var interests = arrayListOf<Interest>()
    var interestNames = arrayListOf<String>()
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    @Inject
    lateinit var repository: Repository

    /**
     * Set in setupRecyclerView, so any use from loadUsers before that call throws.
     */
    lateinit var mCommonUserAdapter: UserAdapter

    /**
     * Keyword from the arguments, read in onCreate and cleared once applyInitialKeyword has copied
     * it into keyword.
     */
    private var initialKeyword = ""

    /**
     * False until startSearch runs. While it is false, loadUsers sends a request even when keyword
     * is null.
     */
    private var searchActive = false

    // Loads the next page once the scroll view has reached the bottom of its content.
    private val onScrollChangedListener by lazy {
        // Held as a single lazy instance, so onDestroyView removes the same listener that
        // setupScrollListener added.
        ViewTreeObserver.OnScrollChangedListener {
            if (view?.findViewById<NestedScrollView>(R.id.scroll_view)!=null) {
                if (view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getChildCount() > 0) {
                    // The bottom counts as reached when the larger of the first child's bottom and
                    // layout_container's bottom fits within height + scrollY. For example, bottoms
                    // of 2000 and 1800 with a height of 800 and a scrollY of 1200 give 2000 <=
                    // 2000, which triggers a load.
                    if (Math.max(
                            view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getChildAt(0).bottom,
                            view?.findViewById<ConstraintLayout>(R.id.layout_container)!!.bottom) <= (view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getHeight() +
                                    view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getScrollY())
                    ) {
                        Timber.d("FollowingContentsFragment current=${page}, total=${totalPages},scroll_view.getChildAt(0).bottom=${view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getChildAt(0).bottom}," +
                                "layout_lounges=${view?.findViewById<ConstraintLayout>(R.id.layout_container)!!.getBottom()},scroll_view.height=${view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getHeight()} ," +
                                "scroll_view.scrollY=${view?.findViewById<NestedScrollView>(R.id.scroll_view)!!.getScrollY()}"
                        )
                        if (page < totalPages) {
                            // page is raised before the request, so it counts pages asked for, not
                            // pages received.
                            page += 1
                            loadUsers(page)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(typeCode: String = "", keyword: String = ""): SearchFeedFragment {
            val fragment = SearchFeedFragment()
            fragment.arguments = Bundle().apply {
                putString("type_code", typeCode)
                putString("keyword", keyword)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that repository is set before onViewCreated calls loadUsers and
        // loadInterests.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialKeyword = it.getString("keyword", "")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.g_fragment_search_feed, container, false)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while view still returns the layout.
        view?.findViewById<NestedScrollView>(R.id.scroll_view)?.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangedListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilterButton()
        // initDefaults turns an empty keyword into null and keeps a searched one when the view is
        // recreated; applyInitialKeyword then applies the keyword from the arguments once.
        initDefaults()
        applyInitialKeyword()
        setupOrderSpinner()
        setupSwipeRefresh()
        setupScrollListener()
        // Must run before loadUsers, which may use mCommonUserAdapter. That first load uses page 1
        // and, with searchActive still false, sends a request even without a keyword.
        setupRecyclerView()
        loadUsers()
        loadInterests()
    }

    /**
     * Returns to page 1 so that the next scroll load asks for page 2. resetState is skipped when
     * scrollListener is null.
     */
    fun resetPaging() {
        page = 1L
        totalPages = 1L
        scrollListener?.resetState()
    }

    private fun setupFilterButton() {
        // view!! relies on being called from onViewCreated, when the view exists.
        val view: View = view!!
        view.findViewById<View>(R.id.button_search_filter).let {
            // The button is hidden but still gets its click handler, so making it visible is
            // enough for it to respond.
            it.visibility = View.GONE
            view.findViewById<View>(R.id.button_search_filter).setOnClickListener(this, FilterClickHandler(this))
        }
    }

    private fun initDefaults() {
        lastUserId = null
        if (keyword?.isEmpty() == true) {
            keyword = null
        }
        // orderName is reset to the order_like label each time the view is created.
        orderName = getString(R.string.order_like)
    }

    private fun applyInitialKeyword() {

        // Applied only once: clearing initialKeyword stops a recreated view from overriding a
        // keyword searched later.
        if(initialKeyword.isNotEmpty()) {
            keyword = initialKeyword
            initialKeyword = ""
        }
        Timber.d("setupIntent " + initialKeyword + " " + keyword)
    }

    private fun setupOrderSpinner() {
        val view: View = view!!
        // Items come from spinner_search_people_order. Android spinners report their first
        // selection after layout, so OrderSpinnerListener is called once without a user tap.
        val adapter = ArrayAdapter.createFromResource(context,
                R.array.spinner_search_people_order, R.layout.g_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view.findViewById<AppCompatSpinner>(R.id.spinner_search_filter_order).adapter = adapter
        view.findViewById<Spinner>(R.id.spinner_search_filter_order).onItemSelectedListener = OrderSpinnerListener(this)
    }

    private fun setupSwipeRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(SearchRefreshListener2(this))

    }

    private fun setupRecyclerView() {
        val view: View = view!!
        view.findViewById<RecyclerView>(R.id.recyclerView_search_lounge).layoutManager = LinearLayoutManager(context)
        mCommonUserAdapter = UserAdapter(true, ProfileNavigator(this), SearchNavigator(this))
        view.findViewById<RecyclerView>(R.id.recyclerView_search_lounge).adapter = mCommonUserAdapter
        mCommonUserAdapter.notifyDataSetChanged()
    }

    private fun setupScrollListener() {
        view?.findViewById<NestedScrollView>(R.id.scroll_view)?.let {
            it.viewTreeObserver?.addOnScrollChangedListener(onScrollChangedListener)

        }
    }

    fun selectTab(searchString: String) {
        Timber.d("selectTab ${searchString}")
        // Compares against the stored keyword, which is null for an empty search. So selectTab("")
        // with keyword null still runs startSearch and shows the empty-keyword message.
        if(keyword!=searchString) {
            startSearch(searchString)
        }
    }

    fun startSearch(searchString:String) {
        Timber.d("startSearch ${searchString}")
        keyword    = searchString
        if (keyword?.isEmpty() == true) {
            /* 빈 스트링 인경우 null 처리 */
            keyword = null
        }
        // From here on, an empty keyword stops loadUsers from sending a request.
        searchActive = true
        resetPaging()
        loadUsers()
        // Shows the raw searchString, replacing the text loadUsers just set from keyword, which is
        // null when the search string was empty.
        view!!.findViewById<TextView>(R.id.text_keyword).text = "${searchString}"
        view!!.findViewById<TextView>(R.id.text_search_type).text = "피플"

    }

    @SuppressLint("CheckResult")
    internal fun loadUsers(pageNo:Long = 1L) {
        view!!.findViewById<TextView>(R.id.text_keyword).text = keyword
        view!!.findViewById<TextView>(R.id.text_search_type).text = "피플"
        if(searchActive) {
            // For an empty keyword during an active search, the list is cleared, the hint and
            // zero-count texts are shown, refreshing stops, and no request is made.
            if (keyword == null || keyword!!.isEmpty() || keyword!!.length < 1) {
                mCommonUserAdapter.setData(null)
                view!!.findViewById<TextView>(R.id.text_search_empty).let {
                    it.visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.text_search_empty).text = getString(R.string.search_over_one_keyword)
                    view!!.findViewById<TextView>(R.id.text_search_count).text = getString(R.string.search_no_data_count)
                }
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
                return
            } else {

                 // The empty-result text is hidden and reset to search_no_data before the request,
                 // so the empty-keyword hint does not remain.
                 view!!.findViewById<TextView>(R.id.text_search_empty).let {
                    it.visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.text_search_empty).text = getString(R.string.search_no_data)
                }
            }
        }else{
            view!!.findViewById<TextView>(R.id.text_search_empty).let {
                it.visibility = View.GONE
                view!!.findViewById<TextView>(R.id.text_search_empty).text = getString(R.string.search_no_data)
            }
        }
        // Results go to SearchUsersConsumer and failures go to LoungeErrorConsumer, both built
        // with this fragment.
        repository.getUsersTotalSearch(lastUserId,keyword,orderName,pageNo, 20)
                .compose(Rx.applyUiDefault(this))
                .subscribe(SearchUsersConsumer(this,pageNo), LoungeErrorConsumer(this))
    }

    @SuppressLint("CheckResult")
    private fun loadInterests() {
        // Failures when loading interests are only logged, through ErrorLogger.
        repository.getInterests().compose(Rx.applyUiDefault(this)).subscribe(InterestsConsumer(this), ErrorLogger)
    }

    /**
     * Both loading methods do nothing once the view is gone.
     */
    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.let {
            it.setVisible(true)
        }
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.let {
            it.setVisible(false)
        }
    }

}

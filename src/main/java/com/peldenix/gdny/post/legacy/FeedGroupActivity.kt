/*
 * Shows the lounge user's joined channels in a two-column grid, fetched page by page from the
 * repository. onCreate must inject dependencies first, then reads the stored lounge user index,
 * wires the grid, the scroll listener and swipe refresh, and loads page one. The page and
 * totalPage fields are shared state: FeedGroupScrollListener advances page and calls
 * loadJoinedChannels for the next one, while FeedGroupRefreshListener resets both to 1 and
 * reloads. Results and errors go to FeedGroupChannelsConsumer and FeedGroupChannelsErrorConsumer,
 * and the first of these also receives the requested page number.
 */
package com.peldenix.gdny.post.legacy

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.ui.list.ChannelAdapter
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_feed_group.*
import timber.log.Timber
import javax.inject.Inject

class FeedGroupActivity : BaseActivity() {
    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    /**
     * Stays 0 until onCreate reads it from local storage; loadJoinedChannels treats -1 as having
     * no lounge user and loads nothing.
     */
    private var loungeUserIdx : Long = 0

    lateinit var mChannelsAdapter : ChannelAdapter

    var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Current 1-based page, shared with the scroll and refresh listeners, which advance or reset
     * it.
     */
    var page: Long = 1
    /**
     * Upper bound that FeedGroupScrollListener checks before loading more; while it stays at 1, no
     * page after the first is requested.
     */
    var totalPage: Long = 1

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    /**
     * Detaches the scroll listener before teardown so the RecyclerView no longer calls back into
     * this activity.
     */
    override fun onDestroy() {
        endlessRecyclerViewScrollListener?.let {
            recyclerView_feed_group.removeOnScrollListener(it)
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before the injected repositories are used
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_feed_group)

        setupToolbar()

        loungeUserIdx = localRepository.getLong("lounge_user_idx_")

        setupRecyclerView()
        setupRefreshLayout()

        loadJoinedChannels()
    }

    /**
     * The default of 1 serves the first load and refreshes, and the scroll listener passes later
     * pages.
     */
    fun loadJoinedChannels(pageNo: Long = 1) {
        // Nothing to load without a lounge user
        if(loungeUserIdx == -1L) {
            return
        }
        Timber.d("getJoinedChannels")

        // Runs the request through the shared UI transformer bound to this activity; the channels
        // consumer is told which page it is handling.
        repository.getMyChannelsOrderedByCreatedTime(loungeUserIdx, pageNo, 5L)
            .compose(Rx.applyUiDefault(this))
            .subscribe(FeedGroupChannelsConsumer(this, pageNo), FeedGroupChannelsErrorConsumer(this))
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_feed_group)
    }

    private fun setupRecyclerView() {
        val isHome = true

        // Two spans per row, and FeedGridSpanLookup decides how many spans each item takes.
        recyclerView_feed_group.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = FeedGridSpanLookup()
        }
        mChannelsAdapter = ChannelAdapter(isHome, FeedGroupChannelSelectListener(this), FeedKeywordCallback)
        recyclerView_feed_group.adapter = mChannelsAdapter

        val bottomOffset = this.resources.getDimensionPixelOffset(R.dimen.recyclerViewSpacing_20)
        val rightOffset = this.resources.getDimensionPixelSize(R.dimen.recyclerViewSpacing_10)
        recyclerView_feed_group.addItemDecoration(
            MarginItemDecoration(
                rightOffset = rightOffset,
                bottomOffset = bottomOffset,
                spanCount = 2,
                includedBottom = true,
                includedRight = true
            )
        )

        // The cast succeeds because GridLayoutManager extends LinearLayoutManager, so the endless
        // listener can track this grid.
        endlessRecyclerViewScrollListener = FeedGroupScrollListener(this, recyclerView_feed_group.layoutManager as LinearLayoutManager)
        endlessRecyclerViewScrollListener?.let {
            recyclerView_feed_group.addOnScrollListener(it)
        }

        // Starts the listener from a clean paging state before the first load in onCreate.
        endlessRecyclerViewScrollListener?.resetState()
    }

    private fun setupRefreshLayout() {
        swipe_layout.setOnRefreshListener(FeedGroupRefreshListener(this))
    }
}

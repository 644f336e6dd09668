/*
 * Shows a paged list of rankings for one mission. onCreate injects dependencies, sets up the
 * toolbar, the adapter and its scroll listener, reads the mission id from the launching intent and
 * requests page 1. After that, the scroll listener calls loadRankings with each next page, and
 * RankingsLoadConsumer writes every result into the shared adapter. The adapter and
 * paginationListener must exist before the first load, because loadRankings passes the listener
 * into the pagination transformer and the consumer writes into the adapter.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.ranking.adapter.MissionRankAdapter
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.Rx
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.g_activity_mission_ranking.*

class MissionRankingActivity : BaseActivity() {
    @Inject
    lateinit var repository: Repository

    lateinit var missionRankingAdapter: MissionRankAdapter

    // Stays 0 when the intent carries no extra; RankingPaginationListener reads it to request
    // later pages.
    var missionId: Long = 0L

    private var paginationListener: MetaPaginationScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so repository is set before loadRankings runs at the end of this
        // method.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_mission_ranking)

        initToolbar()
        initViews()

        intent?.let {
            missionId = it.getLongExtra("extra_key_mission_id", 0L)
        }
        // This must follow initViews, since the load needs the adapter and paginationListener that
        // setupAdapter creates.
        loadRankings(missionId = missionId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener, which holds a reference to this activity, from the recycler as
        // the screen is torn down.
        paginationListener?.run {
            recycler_mission_rank.removeOnScrollListener(this)
        }
    }

    override fun showLoading() {
        view_loading?.let { it.isVisible = true }
    }

    override fun hideLoading() {
        view_loading?.let { it.isVisible = false }
    }

    private fun initViews() {
        setupAdapter()
    }

    private fun initToolbar() {
        toolbar.title = getString(R.string.missions_all_ranking)
        setupNavigation(toolbar)
    }

    private fun setupAdapter() {
        missionRankingAdapter = MissionRankAdapter()
        recycler_mission_rank.adapter = missionRankingAdapter
        setupScrollListener()
    }

    private fun setupNavigation(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    private fun setupScrollListener() {
        paginationListener = RankingPaginationListener(this)
        recycler_mission_rank.addOnScrollListener(paginationListener!!)
    }

    // page defaults to 1, which RankingsLoadConsumer treats as replacing the list rather than
    // appending to it.
    @SuppressLint("CheckResult")
    internal fun loadRankings(missionId: Long, page: Long = 1L) {
        // Asks for 15 items per page; singleOrError fails if the stream ends empty or emits more
        // than one item, and that error goes to ErrorLogConsumer.
        repository
            .getRankingsInMission(missionId, page, 15L)
            .compose(Rx.applyUiDefault(this))
            .compose(Rx.applyPaginationScrollEventWithMeta(paginationListener))
            .singleOrError()
            .subscribe(RankingsLoadConsumer(this, page), ErrorLogConsumer)
    }
}

/*
 * Lists popular quests in a RecyclerView, using a QuestListViewModel created from the injected
 * factory. onCreate injects, sets the layout and gets the view model. It then wires the toolbar,
 * the list, swipe refresh and the loading state. Each is wired through a small listener or
 * observer class that receives this activity. Observed quest lists feed the ChannelListAdapter,
 * item updates refresh single rows, and an item tap opens the detail screen with a slide
 * animation.
 */
package com.peldenix.gdny.quest.list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.adapter.ChannelListAdapter
import com.peldenix.gdny.quest.bookmark.QuestListViewModel
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.getDp
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_quest_popular_list.*
import javax.inject.Inject

/**
 * Activity for popular quests.
 *
 * It shows them in a RecyclerView.
 */
class QuestPopularListActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both are set during onCreate and stay null before it; internal so the helper listener and
     * observer classes in this module can reach them.
     */
    internal var questAdapter: ChannelListAdapter? = null
    internal var viewModel: QuestListViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_popular_list)
        // The view model must exist before the setup calls below, because they silently skip their
        // observers when it is null.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestListViewModel::class.java)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        observeLoadingState()
    }

    /**
     * 퀘스트 상세 화면으로 이동
     */
    fun openQuestDetail(channel: Channel) {
        startActivity(newIntentForQuestDetailActivity(channel.id))
        // Called right after startActivity so the given enter and hold animations apply to this
        // transition.
        overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

    /**
     * 툴바 설정 및 뒤로가기 처리
     */
    private fun setupToolbar() {
        toolbar?.let {
            it.title = "역대 인기 퀘스트"
            it.setNavigationIcon(R.drawable.ic_nav_back_black)
            it.setNavigationOnClickListener(BackClickListener2(this))
        }
    }

    /**
     * RecyclerView Adapter 등록
     */
    private fun setupRecyclerView() {
        questAdapter = ChannelListAdapter(QuestItemInteractionListener(this))
        recycler_quest.adapter = questAdapter
        recycler_quest.addItemDecoration(MarginItemDecoration(0, getDp(10), 0, getDp(20), 2, true, true))

        // Observers are tied to this activity's lifecycle and stop receiving values once it is
        // destroyed.
        viewModel?.getQuests()?.observe(this, ChannelListObserver(this))

        viewModel?.updateItem?.observe(this, ItemChangedObserver2(this))
    }

    /**
     * 새로고침 처리
     */
    private fun setupSwipeRefresh() {
        layout_swipe.setOnRefreshListener(SwipeRefreshListener(this))
    }

    /**
     * 로딩 인디케이터 처리
     */
    private fun observeLoadingState() {
        viewModel?.loadingState?.observe(this, LoadingStateObserver2(this))
    }

}

/*
 * Lists the applications for one meet type in a RecyclerView that refreshes on swipe. onCreate
 * injects dependencies and sets the view model's meet type from the intent. It then builds the
 * toolbar and the adapter before subscribing observers to the view model's LiveData. Each observer
 * and listener is a separate class that holds this activity. updateMeetItem lets other code patch
 * one row's chat and workflow state without reloading the list.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.meet.apply.adapter.UserMeetAdapter
import app.meet.content.MeetType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.UserMeet
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class MeetApplyListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Created on first access by the lazy initializer ApplyListViewModelProvider. In onCreate,
     * initMeetType makes that first access.
     */
    val meetApplyListViewModel: MeetApplyViewModel by lazy(ApplyListViewModelProvider(this@MeetApplyListActivity))

    internal var selectedMeet: UserMeet? = null
    internal lateinit var meetApplyListAdapter: UserMeetAdapter
    internal var listState: MeetApplyDialogFragment? = null

    // Copies the chat and workflow state of the given meet onto the matching list item.
    fun updateMeetItem(meet: UserMeet?) {
        timber.log.Timber.d("updateMeetItem meet.id : ${meet?.id}")
        // Returns early for a null meet or an id of -1. After this line, meet is smart-cast to
        // non-null.
        if(meet?.id == -1L || meet == null) return

        // Searches a snapshot of the adapter's current list by id. The result is null when the
        // adapter has no list yet, and -1 when no row matches.
        val index = meetApplyListAdapter.currentList?.snapshot()?.indexOfFirst { it.id == meet.id }

        timber.log.Timber.d("updateMeetItem index : $index")

        if(index == -1 || index == null) return

        // Writes the three fields onto the found item itself. notifyItemChanged(index) then
        // rebinds only that row rather than resubmitting the whole list.
        meetApplyListAdapter.currentList?.snapshot()?.get(index)?.let {
            it.chat_exist = meet.chat_exist
            it.workflow_state = meet.workflow_state
            it.sid = meet.sid

            meetApplyListAdapter.notifyItemChanged(index)
            timber.log.Timber.d("updateMeetItem")
        }

    }

    private fun initMeetType() {
        // Falls back to MeetType.AllMeet's English type name when the intent carries no type.
        meetApplyListViewModel.meetType = intent.getStringExtra("INTENT_MEET_TYPE") ?: MeetType.AllMeet.type_eng
    }

    private fun observeViewModel() {
        // Each LiveData gets its own observer class. Deny responses go to
        // MeetApplyListUpdateObserver, and accept and complete responses get dedicated observers.
        meetApplyListViewModel.loadingState.observe(this@MeetApplyListActivity,ApplyListRefreshObserver(this@MeetApplyListActivity))

        meetApplyListViewModel.applyList.observe(this@MeetApplyListActivity,ApplyListEmptyObserver(this@MeetApplyListActivity))

        meetApplyListViewModel.meetApplyList.observe(this@MeetApplyListActivity,ApplyListSubmitObserver(this@MeetApplyListActivity))

        meetApplyListViewModel.acceptResponse.observe(this@MeetApplyListActivity,MeetAcceptObserver(this@MeetApplyListActivity))

        meetApplyListViewModel.denyResponse.observe(this@MeetApplyListActivity,MeetApplyListUpdateObserver(this@MeetApplyListActivity))

        meetApplyListViewModel.completeResponse.observe(this@MeetApplyListActivity, MeetCompleteObserver(this@MeetApplyListActivity))
    }

    private fun setupRecyclerView() {
        meetApplyListAdapter = UserMeetAdapter(
                supportFragmentManager, localRepository, MeetSelectedCallback(this)
        )

        findViewById<RecyclerView>(R.id.recycler_apply_list).run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            adapter = meetApplyListAdapter
        }
    }

    /**
     * The safe call on findViewById means a layout without the swipe view simply gets no refresh
     * listener.
     */
    private fun setupSwipeRefresh() {
        (findViewById<SwipeRefreshLayout>(R.id.swipe_layout_apply_list))?.run {
            setOnRefreshListener(ApplyListRefreshListener(this@MeetApplyListActivity))
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).run {
            title = getString(R.string.title_meet_apply_list)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(ApplyListBackClickListener(this@MeetApplyListActivity))
        }
    }

    override fun onBackPressed() {
        // The exit animation is set after super.onBackPressed, so it replaces the default
        // transition for this exit.
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_apply_list)

        initMeetType()

        // setupRecyclerView runs before observeViewModel, so the lateinit meetApplyListAdapter is
        // initialised before any observer is attached.
        setupToolbar()
        setupRecyclerView()
        observeViewModel()

        setupSwipeRefresh()
    }

}

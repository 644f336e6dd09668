/*
 * Shows a paged, bookmarkable list of quest channels for one category and group type, driven by
 * QuestBookmarkViewModel. onCreate reads the category id and group type from the arguments and
 * copies them into the view model before any view exists. onViewCreated then wires the toolbar,
 * list, refresh, filter and create button, and most of these branch on the group type. The view
 * model feeds the adapter through getQuests and redraws single rows through updateItem. It also
 * drives the spinner through loadingState and the host's action-bar title through questCount.
 */
package com.peldenix.gdny.quest.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.view.isVisible
import androidx.paging.PagedList
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.adapter.ChannelListAdapter
import com.peldenix.gdny.quest.bookmark.QuestBookmarkViewModel
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.quest.edit.ui.newIntentForQuestEditActivity
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.inflate
import app.ui.decoration.MarginItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QuestListFragment : Fragment() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: QuestBookmarkViewModel? = null
    private lateinit var questListAdapter: ChannelListAdapter

    /**
     * -1 means no category, and setupCreateQuestButton then sends the group type instead.
     * Bundle.getLong returns 0, not -1, when the key is absent.
     */
    private var categoryId = -1L
    private lateinit var groupType:String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the view model is created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestBookmarkViewModel::class.java)
        // Arguments come from newQuestListFragment. Without them, groupType stays unset and any
        // later read of it throws.
        arguments?.let {
            groupType = it.getString("groupType") ?: ""
            categoryId = it.getLong("categoryId")
        }
        // Both values reach the view model before onViewCreated calls getQuests.
        viewModel?.categoryId = categoryId
        viewModel?.pickType = groupType

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_quest_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // setupRecyclerView must run before setupSwipeRefresh and setupFilter. Both use the
        // lateinit questListAdapter, and setupFilter's initial check fires its listener at once,
        // which calls submitList(null).
        setupRecyclerView()
        setupSwipeRefresh()
        observeLoadingState()

        setupFilter()
        setupCreateQuestButton()
        observeQuestCount()
        // For managed_challenge only, hides the count and filter and shows the best-quest title.
        updateManagedChallengeViews()
    }

    private fun updateManagedChallengeViews() {
        if(groupType == "managed_challenge") {
            requireView().findViewById<TextView>(R.id.text_quest_count)?.isVisible = false
            requireView().findViewById<RadioGroup>(R.id.radio_group_feed_filter)?.isVisible = false
            requireView().findViewById<LinearLayout>(R.id.layout_today_best_quest_title)?.isVisible = true
        }
    }

    private fun observeQuestCount() {
        // Observed on the fragment's lifecycle, and the host must be a QuestListActivity. Null
        // counts are ignored. For example, a count of 5 under "challenge" yields a title of 5
        // followed by that type's label, which starts with a space. study_group and every other
        // type share one label.
        viewModel?.questCount?.observe(this, Observer<Long?> { count ->
            count?.let { c ->
                (activity as QuestListActivity).supportActionBar?.title =
                        when(groupType) {
                            "challenge" -> " ${c}구루 도전"
                            "study_group" -> "${c}구루 스터디"
                    else -> "${c}구루 스터디"
                }
            }
        })
    }

    private fun setupCreateQuestButton() {
        // Only study groups get the create button. It sends categoryId when one was given,
        // otherwise groupType. For example, categoryId 12 sends only categoryId, and -1 sends
        // groupType "study_group".
        if ((groupType == "study_group")) {
            requireView().findViewById<FrameLayout>(R.id.layout_go_create_quest)?.setOnClickListener {
                if (categoryId != -1L) {
                    startActivity(requireActivity().newIntentForQuestEditActivity().putExtra("categoryId", categoryId))
                } else {
                    startActivity(requireActivity().newIntentForQuestEditActivity().putExtra("groupType", groupType))
                }
            }

            requireView().findViewById<FrameLayout>(R.id.layout_go_create_quest)?.isVisible = true
        }else {
            requireView().findViewById<FrameLayout>(R.id.layout_go_create_quest)?.isVisible = false
        }
    }

    private fun observeLoadingState() {
        // Tied to viewLifecycleOwner, so the callback stops once the view is destroyed and
        // requireView stays valid. A null value counts as not loading.
        viewModel?.loadingState?.observe(viewLifecycleOwner, Observer<Boolean> {
            val showLoadingOn = it ?: false
            requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (showLoadingOn) View.VISIBLE else View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = showLoadingOn
        })
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).setOnRefreshListener {
            // Clears the shown rows before the view model invalidates its data source.
            questListAdapter.submitList(null)
            viewModel?.invalidateDataSource()
        }
    }

    private fun setupToolbar() {
        var toolbar =  requireView().findViewById<Toolbar>(R.id.toolbar)
        // study_group and any unknown type fall through to the study title.
        var title = when(groupType) {
            "challenge" ->  getString(R.string.quest_list_title)
            "managed_challenge" -> getString(R.string.quest_title_popular_top_5)
            "master_challenge" -> getString(R.string.quest_list_master_title)
            else -> getString(R.string.quest_list_study_title)
        }
        toolbar.setTitle(title)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        // Back navigation finishes the host activity, which must be a QuestListActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            (view as FrameLayout).context?.let {
                (it as QuestListActivity).finish()
            }
        }
    }

    private fun openQuestDetail(channel: Channel) {
        activity?.let {
            it.startActivity(it.newIntentForQuestDetailActivity(channel.id))
            // Called after startActivity so the new screen enters from the right while this one
            // holds.
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    /**
     * An inner class, so clicks reach this fragment's viewModel and openQuestDetail. position is
     * the adapter row of the tapped bookmark.
     */
    inner class QuestListItemListener: ChannelListAdapter.ChannelClickListener {
        override fun onBookmarkClick(view: CheckBox, channel: Channel, position: Int) {
            viewModel?.changeBookmarkState(channel, position)
        }

        override fun onItemClick(channel: Channel) {
            openQuestDetail(channel)
        }
    }

    private fun setupRecyclerView() {
        questListAdapter = ChannelListAdapter(QuestListItemListener())
        requireView().findViewById<RecyclerView>(R.id.recycler_quest).adapter = questListAdapter

        requireView().findViewById<RecyclerView>(R.id.recycler_quest).addItemDecoration(
                MarginItemDecoration(0, 10.getDp(), 0, 20.getDp(), 2, true, true))
        // Each emitted PagedList replaces the adapter's content; observed on the fragment's
        // lifecycle.
        viewModel?.getQuests()?.observe(this, Observer<PagedList<Channel>> {
            questListAdapter.submitList(it)
        })
        // Each emitted position rebinds only that row.
        viewModel?.updateItem?.observe(this, Observer<Int> {
            questListAdapter.notifyItemChanged(it)
        })
    }

    private fun setupFilter() {
        // Each radio id maps to a filter key (all, progress, before, end). The adapter is cleared
        // so rows from the old filter are not left showing.
        requireView().findViewById<RadioGroup>(R.id.radio_group_feed_filter).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_filter_all -> {
                    viewModel?.filterChanged("all")
                    questListAdapter.submitList(null)
                }
                R.id.radio_button_filter_progress -> {
                    viewModel?.filterChanged("progress")
                    questListAdapter.submitList(null)
                }
                R.id.radio_button_filter_open -> {
                    viewModel?.filterChanged("before")
                    questListAdapter.submitList(null)
                }
                R.id.radio_button_filter_closed -> {
                    viewModel?.filterChanged("end")
                    questListAdapter.submitList(null)
                }
            }
        }
        // Study groups start on the progress filter. check fires the listener above, so
        // filterChanged("progress") runs immediately.
        if (groupType == "study_group") {
            requireView().findViewById<RadioGroup>(R.id.radio_group_feed_filter).check(R.id.radio_button_filter_progress)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

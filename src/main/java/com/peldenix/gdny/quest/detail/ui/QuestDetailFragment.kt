/*
 * Renders the quest detail screen: the header, cover, tags, counts, success rate, a three-tab
 * pager and a participation button whose label and click action depend on quest type, timing and
 * whether the user has joined. It shares a view model with the host activity and observes its
 * LiveData in setObserve, where each observer redraws one part of the screen. Mission data drives
 * the button: setMissionInfo stores the user's next mission in missionNameIdSet and then calls
 * applyChannelState, which passes the channel to the type sub-functions with TypeAction callbacks
 * that style the button. Everything reloads on resume, after any activity result and after every
 * result message, so the render methods run many times over the same views. While a comment is
 * being written, a comment bar with the keyboard takes the participation button's place.
 */
package com.peldenix.gdny.quest.detail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.base.FeedCallbacks
import app.config.ChallengeType
import app.ui.databinding.FragmentQuestDetailBinding
import app.feed.model.BoardMapper
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.view.NameIdSet
import com.peldenix.gdny.quest.detail.function.getResultString
import com.peldenix.gdny.quest.detail.function.QuestSubFunction
import com.peldenix.gdny.quest.common.sub.QuestTypeSubFunction
import com.peldenix.gdny.quest.common.sub.QuestTypeSubFunctionPaid
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.adapter.DynamicHeightViewPager
import com.peldenix.gdny.quest.detail.adapter.QuestDetailPagerAdapter
import com.peldenix.gdny.quest.detail.ui.info.BaseQuestDetailFragment
import com.peldenix.gdny.quest.detail.ui.info.QuestMissionFragment
import com.peldenix.gdny.quest.detail.ui.info.QuestTabInfoFragment
import com.peldenix.gdny.quest.detail.ui.info.QuestTimelineFragment
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.JoinUserChannel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEmptyOrZero
import com.peldenix.gdny.util.extensions.isNotEmptyAndZero
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.showKeyboard
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.post.md.mission_cert.newIntentForPostMissionCertActivity
import com.peldenix.gdny.repository.common.model.nextMissionStep
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.extensions.toYearDateWeekDay
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Injected in onAttach, and acts as the injector for its child tab fragments through
 * supportFragmentInjector.
 */
class QuestDetailFragment : BaseQuestDetailFragment<FragmentQuestDetailBinding>(R.layout.fragment_quest_detail), HasSupportFragmentInjector {

    /**
     * Set only by showCommentsKeyboard, so the keyboard listener restores the participation button
     * only when it was the comment bar that opened the keyboard.
     */
    private var commentsKeyboardVisible = false
    /**
     * Captured in setToolbar so setBookMark can change the icon without searching the menu again;
     * it stays null until the toolbar menu is inflated.
     */
    private var bookmarkMenuItem: MenuItem? = null
    /**
     * Holds the tab listener added last by applyChannelState, so the next call can remove it
     * before adding a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * The mission the participation button certifies. setMissionInfo replaces it only when the
     * next mission id matches a user mission, so otherwise the earlier value stays. The click
     * handlers compare its id with QuestDetailActivity.PARAM_MISSION_NONE_ID to choose between a
     * toast and the certification screen.
     */
    internal var missionNameIdSet: NameIdSet = NameIdSet.emptySet()

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelMapper: BoardMapper

    @Inject
    lateinit var channelRepository: ChannelRepository

    /**
     * Built on first access from this fragment and questType. That first access happens in
     * applyChannelState, after quest data has arrived, and the same instance then handles every
     * later reload.
     */
    override val questTypeSubFunction: QuestTypeSubFunction by lazy {
        QuestTypeSubFunction
                .getSubFunction(this, questType)
    }

    /**
     * The first commit's per-type helpers (join, admin-only actions), which the participation
     * button's join listener runs.
     */
    val questTypeSubFunction2: QuestSubFunction by lazy { QuestSubFunctionProvider(this).invoke() }

    /**
     * Lazy, so setupScrollListener registers one instance for the lifetime of the fragment.
     */
    private val onScrollChangedListener: () -> Unit by lazy {
        TimelineActionProvider(this)
                .invoke()
    }

    /**
     * Inflated without attaching; the container only supplies layout params, and the fragment
     * manager adds the root view itself.
     */
    private fun provideBindingFragmentView(inflater: LayoutInflater, parent: ViewGroup?): FragmentQuestDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_quest_detail, parent, false)

    /**
     * Runs when the fragment attaches to its host.
     */
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields, including the child
        // injector, are set before the base class and the child fragments use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is the activity's, which holds the quest id the screen was opened with;
        // the tabs share it.
        detailViewModel = ViewModelProviders.of(
                requireActivity(), viewModelFactory)[QuestDetailViewModel::class.java]
        // Stored in the base class's binding field, which the layout expressions use.
        binding = provideBindingFragmentView(inflater, container)
        // Lets LiveData referenced in the layout's binding expressions update while this fragment
        // is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Called each time the screen comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Reloads all quest data, which makes every observer in setObserve fire again and redraws
        // the whole screen.
        detailViewModel.loadQuestDatAll()
    }

    /**
     * Builds the screen once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These steps look views up through requireView, so they run here rather than in
        // onCreateView, where the view has not been returned yet. The pager and toolbar are set up
        // before the observers, so the tab layout and bookmarkMenuItem exist when data arrives.
        setupViewPager()
        setToolbar()
        setObserve()
        setupScrollListener()
        setupEventListener()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Child fragments, such as the three tabs, get their dependencies from this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    /**
     * super.setObserve registers the base class's observers before this class adds its own.
     */
    override fun setObserve() {
        super.setObserve()
        with(detailViewModel) {
            // A null channel is skipped; otherwise the header text and the profile area are
            // redrawn from the same channel.
            questInfo.observe(viewLifecycleOwner, Observer { channel ->
                channel?.let {
                    setBaseInfo(it)
                    setProfile(it)
                }
            })
            // The join list feeds the invite area and its avatar icons.
            questJoinUserChannels.observe(viewLifecycleOwner, Observer { setInvite(it) })
            // Shows the third component of the error value as a toast, and only when that
            // component is non-null.
            errorState.observe(viewLifecycleOwner, Observer { error -> error?.third?.let { showToast(it) } })
            // Toggles the full-screen loading view.
            loadingState.observe(viewLifecycleOwner, Observer { isLoading -> showLoading(isLoading) })
            // The message itself is not used; any result message triggers a full reload, which
            // delivers quest info, missions and the other values again.
            resultMessageResponse.observe(viewLifecycleOwner, Observer { loadQuestDatAll() })
            // The participation button is redrawn only from here, through setMissionInfo, so a
            // quest-info update alone does not change it.
            missionsResponse.observe(viewLifecycleOwner, Observer { setMissionInfo(it) })
            // Updates the bookmark icon and checked state.
            bookMarkResponse.observe(viewLifecycleOwner, Observer { setBookMark(it) })
            // A second observer on errorState closes the host activity on every emission,
            // including emissions that have no message for the toast above.
            errorState.observe(viewLifecycleOwner, Observer { _ -> activity?.finish() })
            // Updates the success-rate text.
            questSuccessRate.observe(viewLifecycleOwner, Observer { setSuccessRate(it) })
        }
    }

    /**
     * Handles the result of a screen this fragment started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result text from getResultString is shown only when it is not blank.
        getResultString(requestCode, resultCode, data)
                .apply {
                    if (isNotBlank()) showToast(this)
                }
        // Reloads regardless of request or result code, so the screen reflects whatever the other
        // screen changed.
        detailViewModel.loadQuestDatAll()
    }

    /**
     * Hides the participation button, shows the comment bar and focuses its field. A comment is
     * sent for channelId through the view model only when both channelId and feedActionHandler are
     * non-null. feedActionHandler itself is never called, only checked. When either is null, the
     * send button is re-enabled and nothing is sent.
     */
    fun showCommentsKeyboard(channelId: Long?, feedActionHandler: FeedCallbacks? = null) {
        // Read by the keyboard listener from setupEventListener to undo this swap when the
        // keyboard closes.
        commentsKeyboardVisible = true
        requireView().findViewById<TextView>(R.id.button_participation).visibility = View.GONE
        requireView().findViewById<View>(R.id.layout_keyboard).visibility = View.VISIBLE

        showKeyboard(requireView().findViewById<EditText>(R.id.edit_comment_feed))
        // The avatar comes from localRepository under a fixed key, and the default profile
        // drawable shows while it loads.
        GlideApp.with(this)
                .load(localRepository.get("chat_avatar_"))
                .placeholder(R.drawable.ic_userprofile_default)
                .circleCrop()
                .into(requireView().findViewById<ImageView>(R.id.image_avatar_comments))

        requireView().findViewById<EditText>(R.id.edit_comment_feed)?.apply {
            this@QuestDetailFragment.showKeyboard(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Enables sending only when the text has a non-whitespace character; for example,
                // three spaces keep the button disabled.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<ImageView>(R.id.button_comment_send_feed).isEnabled = s?.toString()?.isNotBlank() == true
                }
            })

            // setOnClickListener replaces the previous listener, so the most recent channelId and
            // handler are the ones used.
            requireView().findViewById<ImageView>(R.id.button_comment_send_feed).setOnClickListener {
                // Disabled at once so a second tap cannot send again while the request runs. On
                // the sending path it is not re-enabled here; the text watcher enables it again
                // when the text changes.
                requireView().findViewById<ImageView>(R.id.button_comment_send_feed).isEnabled = false
                if (text.isBlank()) {
                    Toast.makeText(requireContext(), getString(R.string.feed_edit_field_empty_name), Toast.LENGTH_SHORT).show()
                    requireView().findViewById<ImageView>(R.id.button_comment_send_feed).isEnabled = true
                } else {
                    channelId?.let { channelID ->
                        feedActionHandler?.let { detailViewModel.requestComment(channelID, text.trim().toString()) } ?: kotlin.run {
                            requireView().findViewById<ImageView>(R.id.button_comment_send_feed).isEnabled = true
                        }
                    } ?: kotlin.run { requireView().findViewById<ImageView>(R.id.button_comment_send_feed).isEnabled = true }
                }
            }
        }
    }

    /**
     * Fills the pager with the tab fragments.
     */
    private fun setupViewPager() {
        val pagerInfo = requireView().findViewById<DynamicHeightViewPager>(R.id.viewpager_quest_detail)
        // The tabs are created with childFragmentManager, so they are children of this fragment
        // and get their dependencies from childFragmentInjector. Their order gives positions 0, 1
        // and 2, and the tab listener in applyChannelState relies on those positions.
        val pagerAdapter = childFragmentManager?.let { QuestDetailPagerAdapter(it) }?.apply {
            addFragmentItem(getString(R.string.quest_detail_main_info_tab) to QuestTabInfoFragment())
            addFragmentItem(getString(R.string.quest_detail_main_timeline_tab) to QuestTimelineFragment())
            addFragmentItem(getString(R.string.quest_detail_main_mission_tab) to QuestMissionFragment())
        }
        pagerInfo.adapter = pagerAdapter
        // Links the tab layout to the pager, so selecting a tab moves the pager and swiping the
        // pager changes the selected tab.
        requireView().findViewById<TabLayout>(R.id.tabLayout_quest).setupWithViewPager(pagerInfo)
    }

    // MAIN에서 해당 퀘스트에 참여 했는 참여 하고 있지 않는지 체크
    private fun applyChannelState(channel: Channel) {
        // Styles the participation button from the user's presence. When presence is null, nothing
        // runs and the button keeps its previous state.
        channel.current_user_actions?.presence?.let {
            if (it.not()) { // false 즉 참여 상태가 아닐때
                // For SECRET quests the join label is set first; the type callback below may
                // overwrite it.
                if (questType == ChallengeType.SECRET) {
                    requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.quest_detail_join_quest)
                }
                // The type sub-function picks which TypeAction callback runs for this channel. In
                // this branch the callbacks set only the button's label and look; the click action
                // comes from the binder call after them.
                questTypeSubFunction.isCheckQuestStartOrEnd(channel, object : TypeAction {
                    override fun observable() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.participation_complete)
                    }

                    // Ended look: grey text on a white bordered background. after and other use
                    // the same look.
                    override fun free() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.quest_detail_participation_be_ended)
                        requireView().findViewById<TextView>(R.id.button_participation).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BFBFBF))
                        requireView().findViewById<TextView>(R.id.button_participation).setBackgroundResource(R.drawable.white_button_dfdfdf_line)
                    }

                    override fun paid() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.participation_complete)
                    }

                    // The request counts as complete only when both conditions hold. For example,
                    // requestedAt of 0 with viewed true still shows the request label.
                    override fun freeAfterOpenChat(viewed: Boolean, requestedAt: Long) {
                        requireView().findViewById<TextView>(R.id.button_participation).apply {
                            when (requestedAt > 0.0.toLong() && viewed) { // 뷰로 갔다가 돌아왔을때 뷰가 true 라면 신청한것으로 취급
                                true -> {
                                    text = getString(R.string.before_participation_free_quest_popup_request_complete)
                                    setTextAppearance(R.style.status_type_beforeopenchat_complete)
                                    setBackgroundResource(R.drawable.gray_round_rect_border_10)
                                }
                                else -> {
                                    text = getString(R.string.before_participation_free_quest_popup_request)
                                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff7f0000))
                                    setBackgroundResource(R.drawable.orange_round_rect_border_10)
                                }
                            }
                        }
                    }

                    override fun freeOpenChat() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.run_free_quest_popup_join)
                    }

                    override fun freeOpenChatBeforeBeforeStart() {
                        // The label is two spaces, then the start date as month/day without zero
                        // padding in the Korean locale, then the suffix string. requireNotNull
                        // throws if quest info or started_at is null.
                        requireView().findViewById<TextView>(R.id.button_participation).text = "  " +//간격
                                "${SimpleDateFormat("M/d", Locale.KOREA).format(requireNotNull(detailViewModel.questInfo.value?.started_at))} " +//시작일
                                getString(R.string.quest_detail_participation_day_before_free_open_chat)
                    }

                    override fun after() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.quest_detail_participation_be_ended)
                        requireView().findViewById<TextView>(R.id.button_participation).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BFBFBF))
                        requireView().findViewById<TextView>(R.id.button_participation).setBackgroundResource(R.drawable.white_button_dfdfdf_line)
                    }

                    override fun other() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.quest_detail_participation_be_ended)
                        requireView().findViewById<TextView>(R.id.button_participation).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BFBFBF))
                        requireView().findViewById<TextView>(R.id.button_participation).setBackgroundResource(R.drawable.white_button_dfdfdf_line)
                    }
                })
                // The participation button joins through the quest type's join function (free,
                // application form or the join screen) while the type's rules let the user join.
                questTypeSubFunction2.isCheckQuestStartOrEnd(channel, ParticipationButtonBinder(this, channel))
                // The previous listener is removed first because this runs on every mission reload;
                // without it each reload would add another listener.
                tabSelectedListener?.let { requireView().findViewById<TabLayout>(R.id.tabLayout_quest).removeOnTabSelectedListener(it) }
                // Tab 0 hides the participation button and every other tab shows it. This listener
                // is attached only for users who have not joined.
                requireView().findViewById<TabLayout>(R.id.tabLayout_quest).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            0 -> requireView().findViewById<TextView>(R.id.button_participation).visibility = View.GONE
                            else -> requireView().findViewById<TextView>(R.id.button_participation).visibility = View.VISIBLE
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                }.also { tabSelectedListener = it })
            } else { // 참여상태
                // Marks the user as joined, for use by the base class.
                isQuestJoin = true
                questTypeSubFunction.isCheckQuestStartOrEnd(channel, object : TypeAction {
                    override fun observable() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.participation_complete)
                    }

                    // For a joined free quest the label defaults to complete.
                    override fun free() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.run_free_quest_popup_complete)
                        with(detailViewModel) {
                            missionsResponse.value?.let {
                                // If the mission list is empty, or the first mission's finished_at
                                // is earlier than now, the button shows as ended and return leaves
                                // free() before the click listener is set. If missions have not
                                // loaded yet (null), the method falls through to the listener.
                                if (it.isEmpty() || it.first().finished_at < System.currentTimeMillis()) {
                                    requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.common_be_ended)
                                    requireView().findViewById<TextView>(R.id.button_participation).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BFBFBF))
                                    requireView().findViewById<TextView>(R.id.button_participation).setBackgroundResource(R.drawable.white_button_dfdfdf_line)
                                    return
                                }
                            }
                        }

                        // Opens certification for missionNameIdSet. If its id equals
                        // PARAM_MISSION_NONE_ID, a toast asks the user to choose a mission
                        // instead. requireNotNull throws if the channel has no id.
                        requireView().findViewById<TextView>(R.id.button_participation).setOnClickListener {
                            when (missionNameIdSet.id) {
                                QuestDetailActivity.PARAM_MISSION_NONE_ID -> { //그냥 일반적으로 들어옴 화면에서
                                    showToast(getString(R.string.choose_join_mission))
                                }
                                else -> startMissionAnswerActivity(missionNameIdSet.id, requireNotNull(channel.id), false, missionNameIdSet.name)
                            }

                        }
                    }

                    override fun paid() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.participation_complete)
                        // The explicit cast is needed because questTypeSubFunction is a delegated
                        // property, which Kotlin cannot smart cast after the is check.
                        if (questTypeSubFunction is QuestTypeSubFunctionPaid) {
                            (questTypeSubFunction as QuestTypeSubFunctionPaid).run {
                                setRemainFine(channel)
                            }
                        }
                    }

                    override fun freeOpenChat() {
                        // Keeps the current label and sets the same click behaviour as the joined
                        // free case.
                        requireView().findViewById<TextView>(R.id.button_participation).setOnClickListener {
                            when (missionNameIdSet.id) {
                                QuestDetailActivity.PARAM_MISSION_NONE_ID -> { //그냥 일반적으로 들어옴 화면에서
                                    showToast(getString(R.string.choose_join_mission))
                                }
                                else -> startMissionAnswerActivity(missionNameIdSet.id, requireNotNull(channel.id), false, missionNameIdSet.name)
                            }
                        }
                    }

                    override fun freeOpenChatBeforeBeforeStart() {
                        requireView().findViewById<TextView>(R.id.button_participation).text = getString(R.string.participation_complete)
                    }

                    // An ended quest: the button opens its result where the type's rules allow it.
                    override fun after() {
                        // The joined-and-ended case is passed to the second sub-function, which
                        // decides the button's behaviour.
                        questTypeSubFunction2.isCheckQuestStartOrEnd(channel, ParticipationAction(this@QuestDetailFragment, channel))
                    }

                    // No change is made for a joined user in this case.
                    override fun other() {

                    }

                })
            }
        }
    }

    private fun setupEventListener() {
        // The listener is registered on the host activity. It reacts only to the keyboard hiding
        // while the comment bar is open, and then it swaps the participation button back.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(activity) {
            if (it.not() && commentsKeyboardVisible) {
                commentsKeyboardVisible = false
                requireView().findViewById<View>(R.id.layout_keyboard).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.button_participation).visibility = View.VISIBLE
            }
        }
    }

    private fun setupScrollListener() {
        // Registered on the scroll view's tree observer, so it fires for every scroll change in
        // the view tree.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).viewTreeObserver.addOnScrollChangedListener(
            onScrollChangedListener
        )
    }

    private fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // The bookmark item is looked up right after the menu is inflated, because it does not
            // exist before that.
            inflateMenu(R.menu.menu_bookmark_more)
            bookmarkMenuItem = menu?.findItem(R.id.ic_bookmark)
            setNavigationIcon(R.drawable.nav_ic_back)
            // Back closes the whole host activity; it does not navigate within it.
            setNavigationOnClickListener { activity?.finish() }
            setOnMenuItemClickListener(ToolbarMenuListener(this@QuestDetailFragment))
        }
    }

    private fun setBookMark(bookmarked: Boolean) {
        // Chooses the selected or normal bookmark drawable from the flag, and keeps the item's
        // checked state in line with it.
        bookmarkMenuItem?.setIcon(context?.getDrawable(if (bookmarked) R.drawable.ic_nav_bookmark_select_black else R.drawable.ic_nav_bookmark_normal_black))
        bookmarkMenuItem?.isChecked = bookmarked
    }

    private fun setBaseInfo(channel: Channel) {
        // SECRET quests replace the base info block with the introduction text only.
        when (questType) {
            ChallengeType.SECRET -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_base_group).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_secret_simple_description).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_secret_simple_description).text = channel.introduction
            }
            else -> {
                // The date range reads start ~ finish, with each end formatted by
                // toYearDateWeekDay.
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_date).text = "${channel.started_at?.toYearDateWeekDay()} ~ ${channel.finished_at?.toYearDateWeekDay()}"
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_certify).text = channel.goal
                // A positive deposit is shown through toStringPrice. A deposit of zero, less than
                // zero or null hides both the prize icon and the prize text.
                channel.deposit?.let {
                    if (it > 0) {
                        requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_prize).text = getString(R.string.quest_detail_main_deposit, it.toStringPrice())
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.img_quest_title_prize).visibility = View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_prize).visibility = View.GONE
                    }
                } ?: kotlin.run {
                    requireView().findViewById<AppCompatImageView>(R.id.img_quest_title_prize).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_prize).visibility = View.GONE
                }
            }
        }
    }

    // 친구 초대 Ui 및 참여자들
    private fun setInvite(channels: List<JoinUserChannel>?) {
        // The share message is a fixed text followed by SERVER_HOST, trailing slashes trimmed to
        // avoid a double slash, then /channels/ and questId. It is sent as plain text through the
        // system chooser.
        requireView().findViewById<AppCompatTextView>(R.id.btn_friend_invite).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val invite = "\n\n내가 참여하고 있는 이 미션에 참여해줘\n\n${app.config.ServerConfig.SERVER_HOST.trimEnd('/')}/channels/$questId"
                putExtra(Intent.EXTRA_TEXT, invite)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        // A null list leaves the icons as they were.
        channels?.let { joins ->
            val joinIcons = mutableListOf(requireView().findViewById<AppCompatImageView>(R.id.image_join_icon_1),
                    requireView().findViewById<AppCompatImageView>(R.id.image_join_icon_2),
                    requireView().findViewById<AppCompatImageView>(R.id.image_join_icon_3),
                    requireView().findViewById<AppCompatImageView>(R.id.image_join_icon_4))
            // Fills up to four icons from the first four joins. Icons with no matching join keep
            // their earlier visibility.
            joinIcons.forEachIndexed { i, imageView ->
                joins.getOrNull(i)?.let { join ->
                    imageView.loadImageByCircle(join.specialist?.avatar, R.drawable.ic_userprofile_default)
                    imageView.visibility = View.VISIBLE
                }
            }
            // A count from 1 to 99 uses the plain string, and any other count, for example 150,
            // uses the 100-up string. If quest info or user_count is missing, or isNotEmptyAndZero
            // rejects it, ifNull hides all four icons, including ones just filled.
            detailViewModel.questInfo.value?.user_count?.takeIf { it.isNotEmptyAndZero() }?.let {
                requireView().findViewById<AppCompatTextView>(R.id.text_invite_message).run {
                    when (it) {
                        in 1..99 -> text = getString(R.string.quest_detail_main_user_join_count, it)
                        else -> text = getString(R.string.quest_detail_main_user_join_count_100_up, it)
                    }
                }
            }.ifNull { joinIcons.forEach { it.visibility = View.GONE } }
        }
    }

    private fun setMissionInfo(missions: List<Mission>) {
        // Only the first mission in the list is used.
        missions.firstOrNull()?.apply {
            isMission = true
            // The next mission id is matched against the user missions. If the matching user
            // mission has no board (board_id empty or zero), it becomes the button's target. For
            // example, next_mission_id 7 with a matching board_id of 0 gives NameIdSet(7, mission
            // name); a non-zero board_id clears it.
            current_user_actions?.next_mission_id?.let { id ->
                user_missions?.firstOrNull {
                    id == it.id
                }?.let { userMission ->
                    missionNameIdSet = when (userMission.board_id.isEmptyOrZero()) {
                        true -> NameIdSet(id, this.name)
                        else -> NameIdSet.emptySet()
                    }
                }
            }
        }
        // The button is redrawn only when quest info has already loaded; otherwise this reload has
        // no effect on it.
        detailViewModel.questInfo.value?.let {
            applyChannelState(it)
        }
    }

    private fun setProfile(channel: Channel) {
        // Tags are shown only when channel_tags is non-null. The order is type name, category,
        // then the channel tags, each passed through toTag and joined by single spaces. For
        // example, type A, category B and tags [c] give toTag(A), toTag(B), toTag(c).
        channel.channel_tags?.let { channelTags ->
            val tags = arrayListOf<String>()
            // 코세미나&스터디 타입일때 해당 타입 먼저 노출
            channel.channel_type_name?.let { tags.add(it) }
            channel.category_name?.let { tags.add(it) }
            tags.addAll(channelTags)
            // Cleared first so the tags from a reload replace the earlier text rather than being
            // appended to it.
            requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_tag).text = ""
            tags.size.let {
                for (i in 0 until it) {
                    when (requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_tag).text.isEmpty()) {
                        true -> requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_tag).text = tags[i].toTag()
                        else -> requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_tag).text = "${requireView().findViewById<AppCompatTextView>(R.id.text_quest_title_tag).text} ${tags[i].toTag()}"
                    }
                }
            }
        }

        // A null or empty cover list leaves the previous image in place.
        if (channel.cover_images != null) {
            if (channel.cover_images.isNotEmpty()) {
                // SECRET quests use the first cover image and all others use the second; a quest
                // with no second image shows the placeholder.
                val imgIndex = when (questType) {
                    ChallengeType.SECRET -> 0
                    else -> 1
                }
                requireView().findViewById<ImageView>(R.id.image_profile).loadImage(channel.cover_images.getOrNull(imgIndex)?.url, R.drawable.rounded_background_radius_2_color_80080000)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_quest_title).text = channel.name.toString()
        when (questType) {
            ChallengeType.SECRET -> {
                requireView().findViewById<Group>(R.id.group_quest_profile_info).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.text_quest_secret_member_count_group).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_quest_secret_member_current).text = getString(R.string.quest_detail_main_user_count_unit, channel.user_count)
                // A null max_user is shown as 0. Exactly 99999 shows the unlimited string instead
                // of a number.
                val maxUser = channel.max_user ?: 0L
                if (maxUser == 99999L) {

                    requireView().findViewById<TextView>(R.id.text_quest_secret_member_max).text = getString(R.string.quest_detail_main_user_unlimited)
                } else {

                    requireView().findViewById<TextView>(R.id.text_quest_secret_member_max).text = getString(R.string.quest_detail_main_user_count_unit, maxUser)
                }
            }
            else -> {
                // Non-SECRET quests show the current pay and member count next to the group
                // totals, with amounts formatted by toStringPrice.
                requireView().findViewById<TextView>(R.id.text_quest_sum_pay_current).text = getString(R.string.quest_detail_main_current_pay_unit, channel.total_pay_amt?.toStringPrice())
                requireView().findViewById<TextView>(R.id.text_quest_member_count_current).text = getString(R.string.quest_detail_main_current_user_count_unit, channel.user_count)
                requireView().findViewById<TextView>(R.id.text_quest_sum_pay).text = getString(R.string.quest_detail_main_pay_count_unit, channel.group_accumulate_data?.group_pay_amt?.toStringPrice())
                requireView().findViewById<TextView>(R.id.text_quest_member_sum).text = getString(R.string.quest_detail_main_user_count_unit, channel.group_accumulate_data?.group_user_count?.toInt())
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_title).text = channel.name.toString()
            }
        }
    }

    /**
     * A rate of exactly 0 shows a status instead of a number: proceeding if started_at is earlier
     * than now, and before start otherwise or when started_at is null. Any other rate shows one
     * decimal and a percent sign, for example 45.67f gives 45.7%. String.format uses the default
     * locale, so the decimal separator can vary by device.
     */
    internal fun setSuccessRate(rate: Float) {
        when (rate == 0.0f) {
            true -> {
                detailViewModel.questInfo.value?.started_at?.let {
                    when {
                        it < System.currentTimeMillis() -> { // 시작 날이 현재 보다 작다면 현재 날 보다 작다면 시작 했다 판단..
                            requireView().findViewById<TextView>(R.id.text_quest_success_rate).text = getString(R.string.quest_detail_main_proceeding)
                        }
                        else -> requireView().findViewById<TextView>(R.id.text_quest_success_rate).text = getString(R.string.quest_detail_main_before_start)
                    }
                }.ifNull {
                    requireView().findViewById<TextView>(R.id.text_quest_success_rate).text = getString(R.string.quest_detail_main_before_start)
                }
            }
            else -> requireView().findViewById<TextView>(R.id.text_quest_success_rate).text = "${String.format("%.1f", rate)}%"
        }
    }

    /**
     * Shows or hides the loading overlay through setVisible.
     */
    private fun showLoading(isLoading: Boolean) = requireView().findViewById<View>(R.id.view_loading).setVisible(isLoading)

    // Opens mission certification for the chosen mission at the quest's next step.
    private fun startMissionAnswerActivity(missionId: Long?, channelId: Long, isEdit: Boolean, missionName: String?) {
        // Uses the first mission. With no missions, step falls back to 1 and the mission id to -1.
        // requireNotNull throws if missionId is null. The result comes back to onActivityResult,
        // which reloads the screen.
        val mission = detailViewModel.missionsResponse.value?.firstOrNull()
        val step = mission?.nextMissionStep ?: 1L
        // missionId is the user's next step (a user mission); the screen looks up the study mission.
        startActivityForResult(requireContext().newIntentForPostMissionCertActivity(channelId, mission?.id ?: -1L, step.toInt(), detailViewModel.questInfo.value?.name.orEmpty(), requireNotNull(missionId)), 7005)
    }

}

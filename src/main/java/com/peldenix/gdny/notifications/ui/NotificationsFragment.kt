/*
 * Shows a paged list of notifications and turns a tap on one into navigation or a further server
 * call. Every repository stream goes through Rx.applyUiDefault(this), and its results go to
 * consumer objects that take the fragment, such as the count, chat-channel, meet-detail and
 * accept-consulting consumers. onViewCreated must set up the adapter and scroll listener before
 * any load, and page and nextPage are the paging state shared with that listener.
 * doNotificationAction first copies fields out of extra_data and then switches on
 * notification_type to start an activity, fetch chat channel info, fetch meet detail or show a
 * consulting-accept dialog. A local broadcast receiver is registered in onStart and removed in
 * onStop.
 */
package com.peldenix.gdny.notifications.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.feed.adapter.P2pViewType
import app.meet.content.ContentSection
import app.notification.model.NotificationsModel
import app.dialog.ConfirmDialog
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskP2PListActivity
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetApplyListActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.notifications.adapter.NotificationAdapter
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Notifications
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Hosted by either NotificationsActivity or MainActivity, and each host is handled on its own path
 * below.
 */
class NotificationsFragment : BaseFragment2() {
    /**
     * Comes from the arguments; readArguments must set it before setupToolbar reads it.
     */
    private var hideAppBar = false
    @Inject
    lateinit var broadcaster: LocalBroadcastManager
    /**
     * Created once per fragment instance with a reference to it, so it only gets broadcasts
     * between onStart and onStop.
     */
    private val notificationReceiver = NotificationsReceiver(this)
    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var meetRepository: MeetRepository
    @Inject
    lateinit var expertRepository: ExpertRepository
    @Inject
    lateinit var chatRepository: ChatRepository
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Assigned in setupRecyclerView, so it must exist before any loadNotifications result arrives.
     */
    internal lateinit var notificationAdapter: NotificationAdapter
    /**
     * Null until setupRecyclerView runs, and while null the paging flags in loadNotifications are
     * skipped.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Reset to 1 on each first-page load; nextPage keeps meta.next_page while the server reports
     * more pages.
     */
    var page = 1L
    var nextPage = 1L
    var perPage = 10L

    companion object {
        const val TAG = "NotificationsFragment"
        /**
         * Stores hideAppBar under the NOTIFICATIONS_ACTIVITY_NAME key, which readArguments reads
         * back; the Bundle is sized for that one entry.
         */
        fun newInstance(hideAppBar: Boolean = false): NotificationsFragment {
            val fragment = NotificationsFragment()
            val args = Bundle(1)
            args.putBoolean(NotificationConstants.NOTIFICATIONS_ACTIVITY_NAME, hideAppBar)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * If there is no container the safe call returns null, so no view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            container?.inflate(R.layout.g_activity_notification)

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("com.peldenix.talvaren.NOTIFICATIONS")
        broadcaster.registerReceiver(notificationReceiver, filter)
    }

    override fun onStop() {
        // Unregistered before super.onStop, pairing each onStart registration with exactly one
        // removal.
        broadcaster.unregisterReceiver(notificationReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the arguments decide the toolbar, and the adapter and scroll listener
        // must exist before any load.
        readArguments()
        setupToolbar()
        setupRecyclerView()
        loadNotificationCount()
        // Only a NotificationsActivity host gets the first page here; inside MainActivity loading
        // waits for setUserVisibleHint.
        if (activity != null && (activity is NotificationsActivity)) {
            loadNotifications(1, 10)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads from page 1 each time the fragment becomes visible while resumed, but only if
        // the host reports that it is showing this fragment.
        if (isResumed && isVisibleToUser) {
            activity?.let { activity ->
                if (activity is MainActivity) {
                    if (activity.showsNotificationsFragment()) {
                        loadNotifications(1, 10)
                    }
                } else if (activity is NotificationsActivity) {
                    if (activity.showsNotificationsFragment()) {
                        loadNotifications(1, 10)
                    }
                }
            }
        }
    }

    /**
     * A page of 1 resets paging and replaces the adapter data with setOldData, while any other
     * page keeps the counters and appends. For example, loadNotifications(3) leaves page and
     * nextPage as they were and calls appendOldData with the results.
     */
    fun loadNotifications(page: Long = 1L, per: Long? = 10L) {
        // The first page restarts paging from the beginning
        if (page == 1L) {
            this.page = 1L
            this.nextPage = 1L
        }
        repository.getNotifications(page, per)
                .compose(Rx.applyUiDefault(this)).subscribe(
                { response ->
                    if (response != null) {
                        // total_page must be non-null because of the !!. With total_page 3 and
                        // page 1, next_page is stored and the listener is told more data exists; a
                        // null next_page changes nothing, and total_page 1 stops further loads.
                        if (response.meta.total_page!! > this.page) {
                            response.meta.next_page?.let {
                                scrollListener?.setHasMoreDataToLoad(true)
                                this.nextPage = it
                            }
                        } else {
                            scrollListener?.setHasMoreDataToLoad(false)
                        }
                    }
                    // Each notification is wrapped with the fixed second argument 2; a null list
                    // stays null and is passed to the adapter as is.
                    val notificationListItems = response.notifications?.map { NotificationsModel(it, 2) }
                    if (page == 1L)
                        notificationAdapter?.setOldData(notificationListItems)
                    else
                        notificationAdapter?.appendOldData(notificationListItems)
                },
                NotificationErrorConsumer)
    }

    internal fun loadNotificationCount() {
        // The count is fetched separately from the list; NotificationCountConsumer gets the result
        // with the fragment, and errors only go to ThrowableLogger.
        repository.getNotificationCount()
                .compose(Rx.applyUiDefault(this))
                .subscribe(NotificationCountConsumer(this), ThrowableLogger)
    }

    private fun setupRecyclerView() {
        // A new handler and adapter are built each time the view is created, and both hold this
        // fragment.
        val handler = NotificationActionHandler(this)
        notificationAdapter = NotificationAdapter(handler)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).adapter = notificationAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).setHasFixedSize(true)
        // Vertical and not reversed, so the newest items the server returns stay at the top.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        /**
         *  스크롤 리스너
         */
        scrollListener = NotificationsScrollListener(this, requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).layoutManager as LinearLayoutManager)
        // The !! holds because scrollListener was assigned just above.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).addOnScrollListener(scrollListener!!)
    }

    private fun readArguments() {
        arguments?.let {
            // With no arguments, or no value under the key, the app bar stays shown.
            hideAppBar = it.getBoolean(NotificationConstants.NOTIFICATIONS_ACTIVITY_NAME, false)
        }
    }

    private fun setupToolbar() {
        if (hideAppBar) {
            // Either the whole app bar is hidden or the toolbar gets its title, never both.
            requireView().findViewById<View>(R.id.layout_app_bar).visibility = View.GONE
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_notification)
        }
    }

    /**
     * The visibility of this progress bar also acts as a busy flag in the MEET_REQUEST_SEND branch
     * of doNotificationAction.
     */
    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(true)
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(false)
    }

    /**
     * Every target id is read from extra_data into local variables first, and the action is then
     * chosen from notification_type.
     */
    fun doNotificationAction(notification: Notifications) {
        Timber.d("notification: $notification")
        var userId: Long? = null
        var qid: String? = null
        var groupType: String? = null
        var uid: Long? = null
        var meetId: Long? = null
        var actionId: String? = null
        var requestUserId: Long? = null
        var channelId: Long? = null
        var interestId: Long? = null
        var subjectId: Long? = null
        var courseId: Long? = null
        var roomId: Long? = null
        var category: String? = null
        var consultingCode: String? = null
        var cid: String? = null
        // Without extra_data every local stays null, so most branches do nothing; the two P2P-list
        // branches that use the stored lounge_user_idx_ value, the QNA chat, MEET_APPLICATE and
        // REGIST_NEW_QNA_QUESTION branches, and the MEET_REQUEST_SEND dialog still run.
        notification.extra_data?.let {
            // actor_id is on the notification itself but is only copied when extra_data exists.
            userId = notification.actor_id
            it.qid?.let {
                qid = it
            }
            interestId = it.interest_id
            category = it.category
            consultingCode = it.consulting_code
            subjectId = it.subject_id
            courseId = it.course_id

            it.uid?.let { uid = it }
            // A missing group_type falls back to "group"; only MEET_APPLICATE reads it.
            if (it.group_type == null) {
                groupType = "group"
            } else {
                groupType = it.group_type
            }
            it.request_user_id?.let {
                requestUserId = it
            }
            it.channel_id?.let { channelId = it }
            // board_id is used as the meet id by the meet, QNA-chat and fifteen-answer branches.
            it.board_id?.let {
                meetId = it
            }
            it.cid?.let {
                cid = it
            }
            actionId = it.action_id
            roomId = it.room_id
        }

        // The types listed with an empty body, and any unknown type, do nothing on tap.
        when (notification.notification_type) {
            "APPLY_USER_RESUME",
            "APPLIED_USER_RESUME",
            "ACCEPTED_USER_RESUME" -> {
                // channelId is used as the quest detail id here.
                channelId?.let { id ->
                    activity?.startActivity(activity?.let { it.newIntentForQuestDetailActivity(id) })
                }
            }
            "QNA_REG_COMMENT_ANSWER_BY_COMPLETED",
            "QNA_EVALUATE_TO_ANSWER",
            "QNA_REG_COMMENT_BY_COMPLETED",
            "QNA_REGIST_ANSWER_FROM_QA",
            "QNA_SEND_MESSAGE_IN_CHAT" -> {
                // meetId and roomId are passed through even when null.
                activity?.startActivity(activity?.let { it.newIntentForQnaAnswerChatActivity(meetId, roomId) })
            }
            "USER_MENTIONED_QUESTION" -> {
                uid?.let { id ->
                    activity?.let {
                        it.startActivity(it.newIntentForAskP2PListActivity(id, P2pViewType.AskP2P))
                    }
                }

            }
            "FOLLOW_ME" -> {
                requestUserId?.let { id ->
                    activity?.let { activity -> activity.startActivity(activity.newIntentForProfileActivity(id)) }
                }
            }
            "SPECIALIST_MENTIONED_QUESTION" -> {
                activity?.let {
                    // The user id comes from local storage under lounge_user_idx_, not from the
                    // notification.
                    it.startActivity(it.newIntentForAskP2PListActivity(localRepository.getLong("lounge_user_idx_"), P2pViewType.PlusP2P))
                }
            }
            "QNA_REGIST_ANWSER",
            "QNA_REGIST_ANWSER_SELECTED" -> {
                val loungeUserId = localRepository.getLong("lounge_user_idx_")
                // Uses the fragment's own startActivity with an intent built from the host
                // activity.
                startActivity(activity?.let { it.newIntentForAskP2PListActivity(loungeUserId, P2pViewType.PlusP2P) })
            }

            "EVENTS",
            "REACTION",
            "MENTIONED",
            "REJECTED_STUDY_MATE" -> {
            }
            "MEET_NOT" -> {
                // MEET_NOT, MEET_COMPLETE and MEET_REJECT all fetch the meet and differ only in
                // the ContentSection that is later passed to showMeetDialog.
                meetId?.let { id ->
                    loadMeetDetail(id, ContentSection.Following)
                }
            }
            "MEET_COMPLETE" -> {
                meetId?.let { id ->
                    loadMeetDetail(id, ContentSection.Related)
                }
            }
            "MEET_REJECT" -> {
                meetId?.let { id ->
                    loadMeetDetail(id, ContentSection.Latest)
                }
            }
            "MEET_APPROVE" -> {
                // Both meetId and qid are needed, and qid serves as the chat channel id.
                activity?.let { activity ->
                    if (meetId != null) {
                        if (qid != null) {
                            activity.startActivity(activity.newIntentForChatMeetMessagesActivity(meetId!!, qid.toString()))
                        }
                    }
                }
            }
            "MEET_CHARGE_CANCEL" -> uid?.let { id -> activity?.let { it.startActivity(it.newIntentForProfileActivity(id)) } }
            "JOIN_CHANNEL" -> userId?.let { userId -> activity?.let { it -> it.startActivity(it.newIntentForProfileActivity(userId)) } }
            "MEET_APPLICATE" -> activity?.let { it -> it.startActivity(it.newIntentForMeetApplyListActivity(groupType)) }
            "COMMENT_TO_FIFTEEN_ANSWER" -> {
                activity?.let { activity ->
                    meetId?.let { id ->
                        activity.startActivity(activity.newIntentForLandeMexActivity(id))
                    }
                }
            }
            "REGIST_NEW_QNA_QUESTION" -> {
                // Any of the three ids may be null and is placed into the filter as is.
                val filter = TelteVoQuestionFilter.SolveQuestionFilter(interestId, subjectId, courseId)
                activity?.startActivity(activity?.let { newIntentForAlteRioListActivity(it, filter) })
            }
            "PHOTO_QNA_ANWSER_SELECTED",
            "ANSWER_TO_MASTER",
            "SOLUTION_TO_MASTER",
            "CLASSFICATION_WRONG_ANSWER",
            "DELETE_QNA_ADMIN_ANW_TO_ANWSER",
            "DELETE_QNA_ADMIN_ANW_TO_QSTER",
            "DELETE_QNA_ADMIN_QUESTION_TO_ANWSER",
            "DELETE_QNA_ADMIN_QUESTION_TO_QSTER"
            -> {
                // qid must be non-empty; a non-numeric value such as "x1" makes id null, and the
                // chat still opens with that null id.
                if (!qid.isNullOrEmpty()) {
                    val id = qid!!.toLongOrNull()
                    activity?.startActivity(activity?.let { it.newIntentForTelteVoChatActivity(id) })
                }
            }

            "TWILIO_WRITING_TO_CHAT" -> {
                // TWILIO_WRITING_TO_CHAT uses cid, TUTOR_REQUEST_APPROVE uses action_id and
                // MEET_REQUEST_APPROVE uses qid, each as the channel id for getUserChannelInfo.
                cid?.let {
                    getUserChannelInfo(it)
                }
            }
            "TUTOR_REQUEST_APPROVE" -> {
                actionId?.let {
                    getUserChannelInfo(it)
                }
            }
            "TUTOR_REQUEST_SEND" -> {
                // A non-numeric action_id skips the launch, and the enum ordinal is passed as the
                // view mode.
                actionId?.toLongOrNull()?.let { id ->
                    activity?.let {
                        it.startActivity(it.newIntentForTutorRequetViewActivity(TutorSubViewAction.TUTOR_REQUEST.ordinal, id))
                    }
                }
            }
            "MEET_REQUEST_APPROVE" -> {
                qid?.let { id -> getUserChannelInfo(id) }
            }
            "MEET_REQUEST_SEND" -> {
                // An empty qid leads to the accept dialog; otherwise qid is treated as a chat
                // channel and opened.
                if (qid.isNullOrEmpty()) {
                    // Ignore the tap while a request is still loading
                    view?.findViewById<ProgressBar>(R.id.view_loading)?.let {
                        if (it.visibility == View.VISIBLE) {
                            // Returns from doNotificationAction itself, so a tap while loading
                            // shows no second dialog.
                            return
                        }
                    }
                    ConfirmDialog.Builder()
                            .setTitle(getString(R.string.consulting_accept_title))
                            .setContent(getString(R.string.consulting_accept_content))
                            .setPositiveButton(getString(R.string.action_accept)
                                    , AcceptConsultingAction(this, Ref.ObjectRef<Long?>().also { it.element = requestUserId }, notification, Ref.ObjectRef<String?>().also { it.element = category }, Ref.ObjectRef<String?>().also { it.element = consultingCode }))

                            .setNegativeButton(getString(R.string.action_cancel))
                            .create()
                            .show(childFragmentManager, "AcceptConsultingDialog")
                } else {
                    getUserChannelInfo(qid!!)
                }
            }
            else -> {
            }
        }
    }

    /**
     * ChatChannelInfoConsumer gets both the fragment and the requested channel id alongside the
     * response.
     */
    fun getUserChannelInfo(channelId: String) {
        chatRepository.getUserChannelInfo(channelId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ChatChannelInfoConsumer(this, channelId), ChatChannelErrorConsumer)
    }

    fun startChatActivity(channelId: String, chatChannelInfoResponse: ChatChannelInfoResponse) {
        Timber.d("startChatActivity $channelId = $chatChannelInfoResponse")
        // MEET parses serviceKey with toLong, which throws NumberFormatException for non-numeric
        // keys; LEARN, COUNSEL and FREE open the plain chat, and other service types do nothing.
        when (chatChannelInfoResponse.serviceType) {
            "MEET" -> {
                activity?.startActivity(activity?.let { it.newIntentForChatMeetMessagesActivity(chatChannelInfoResponse.serviceKey.toLong(), channelId) })
            }
            "LEARN",
            "COUNSEL",
            "FREE" -> {
                activity?.startActivity(activity?.let { it.newIntentForChatMessgesActivity(channelId) })

            }
        }
    }

    internal fun acceptConsulting(userId: Long, meetId: Long, qid: String, category: String) {
        // Forwards the four values unchanged, and the result goes to AcceptConsultingConsumer with
        // this fragment.
        expertRepository.acceptConsulting(userId, meetId, qid, category)
                .compose(Rx.applyUiDefault(this))
                .subscribe(AcceptConsultingConsumer(this), AcceptConsultingErrorLogger)
    }

    private fun loadMeetDetail(id: Long, contentSection: ContentSection) {
        // The ContentSection chosen by the tapped type goes with the consumer so the fetched meet
        // can be shown in the matching section.
        meetRepository.getUserMeetDetail(id)
                .compose(Rx.applyUiDefault(this))
                .subscribe(MeetDetailConsumer(this, contentSection), MeetDetailErrorConsumer)
    }

    fun showMeetDialog(contentSection: ContentSection, meet: UserMeet) {
        // fragmentManager is null once the fragment is detached, and then no dialog is shown.
        fragmentManager?.let {
            MeetApplyDialogFragment(contentSection, meet, MeetDismissListener()).show(it, "MeetDialog")
        }
    }
}

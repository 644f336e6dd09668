/*
 * Runs the app's main screen: a view pager of tab fragments switched by a bottom navigation bar,
 * plus the routing of notifications, deep links and incoming calls to other activities. onCreate
 * injects dependencies, builds the nav bar and then the pager, and routes the launching intent.
 * onNewIntent routes later intents the same way, and onResume replays any stored deep link and
 * reloads authentications and chat tokens. Notification extras are copied into fields before
 * routing. Rx results go to consumer objects built with this activity. LoginConfig.IS_GUEST is set
 * first in onCreate and gates the guarded tabs and most network work.
 */
package com.peldenix.gdny.main.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import chat.rocket.common.util.ifNull
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newInentForChatMeetMessagesActivityForIncomingVoiceCall
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.chat.voice.ui.CallMode
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.interest.ui.newIntentInterestActivity
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskP2PListActivity
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetApplyListActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.SchemePrefixData
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector
import com.peldenix.gdny.repository.local.isProvisionalMember
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import com.peldenix.gdny.repository.user.UserRepository
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.settings.ui.newIntentForCertificationActivity
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.dp
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import com.peldenix.gdny.welcome.onboarding.ui.newIntentForHomeOnBoardingActivity
import com.veldaza.kinesis.KinesisAnalytics
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.plugins.RxJavaPlugins
import java.util.HashMap
import java.util.Locale
import java.util.Stack
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import app.base.BaseActivity
import app.base.BaseFragment
import app.dialog.ConfirmDialog
import app.feed.model.DeepLinkHandler
import app.config.LoginConfig
import app.config.DeepLinkScheme
import app.config.ServerUrls
import app.main.pager.MainPagerAdapter
import app.category.di.InterestCategoryViewModel
import app.chat.client.basic.BasicClient
import app.voice.CallInviteWrapper
import app.meet.content.ContentSection
import app.board.feed.adapter.P2pViewType
import app.concern.setting.ConcernSettingManager

/**
 * The tab position is the pager index. Items 0 to 4 map to action_15s, action_homework,
 * action_people, action_market and action_my_page, both here and in selectedNavItem.
 */
class MainActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * Handle item selection
     */
    internal fun onNavItemSelected(item: MenuItem) : Boolean
    {
        when (item.itemId) {

            R.id.action_15s -> {
                if (fragment_container.currentItem == 0) {
                    scrollToTop(0)
                } else selectPage(0)
            }

            R.id.action_homework -> {
                // Guests are sent to the login intro instead of the homework tab. Non-guests get
                // the usual scroll-or-switch behaviour for page 1.
                if (!LoginConfig.IS_GUEST) {
                    if (fragment_container.currentItem == 1) {
                        scrollToTop(1)
                    } else selectPage(1)
                } else {
                    startActivity(newIntentForLoginIntroActivity(true))
                    return false
                }
            }

            R.id.action_market -> {
                if (fragment_container.currentItem == 3) {
                    scrollToTop(3)
                } else selectPage(3)
            }

            R.id.action_my_page -> {
                // The my-page tab has the same guest guard, checked in the opposite branch order.
                if (LoginConfig.IS_GUEST) {
                    startActivity(newIntentForLoginIntroActivity(true))
                    return false
                } else {
                    if (fragment_container.currentItem == 4) {
                        scrollToTop(4)
                    } else selectPage(4)
                }

            }

            R.id.action_people -> {
                if (fragment_container.currentItem == 2) {
                    scrollToTop(2)
                } else selectPage(2)
            }


        }
        return true
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access through the injected factory, so nothing may touch it before
     * AndroidInjection.inject runs in onCreate.
     */
    private val viewModel by viewModels<InterestCategoryViewModel> { viewModelFactory }

    @Inject lateinit var moshi: Moshi
    @Inject lateinit var mainFragmentAdapter: MainPagerAdapter
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor
    @Inject lateinit var removeGdnyAccountInterector: RemoveGdnyAccountInterector
    @Inject lateinit var chatRepository: ChatRepository
    @Inject lateinit var repository:Repository
    @Inject lateinit var meetRepository: MeetRepository
    @Inject lateinit var basicClient: BasicClient
    @Inject lateinit var twilioVoiceRepository: TwilioVoiceRepository
    @Inject lateinit var expertRepository: ExpertRepository
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var concernSettingManager: ConcernSettingManager

    /**
     * This field and the ones below it are filled from notification extras in setupIntent and
     * passed on to routeNotification.
     */
    private var category : String? = null
    private var subjectId : String? = null
    private var courseId : String? = null
    private var uid : String? = null
    private var boardId : String? = null
    private var vid : String? = null
    private var actionId : String? = null
    private var consultingCode : String? = null
    private var requestId : String? = null

    /**
     * Holds the "home_on_boarding_open" flag; false means onboarding has not been shown yet.
     */
    private var isGuideOpen : Boolean = false

    /**
     * Used for the READ_PHONE_STATE request in onCreate. onRequestPermissionsResult forwards only
     * code 11 to a fragment, so results for this code reach only super.
     */
    private val permissionRequestCode : Int = 1111

    /**
     * Holds the token-refresh coroutine so onDestroy can cancel it; it stays null for guests.
     */
    private var coroutineJob: Job? = null

     var prevMenu: MenuItem?        = null

    /**
     * Starts with page 0 on the stack. The top entry is treated as the current page, which is why
     * moveToPrevious pops twice.
     */
    var pagerVisitedStack = Stack<Int>().apply { push(0) }
     /**
      * Drops the current page, then pops the one beneath it and shows it. With stack [0, 3] it
      * shows page 0 and returns true. With only [0] the second pop throws EmptyStackException and
      * the method returns false, leaving the stack empty. If the pager view is null, only the
      * first pop happens.
      */
     fun moveToPrevious() : Boolean {
         try {
             pagerVisitedStack.pop()
             fragment_container?.let { pager ->
                 pager.currentItem = pagerVisitedStack.pop()
             }
             return true
         } catch (exception: java.lang.Exception) {
             return false
         }
     }

    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

    private fun clearCurrentRoom() {
        // Removes the stored id of the chat room last marked as current. It runs on both create
        // and destroy, so a new instance never starts with a leftover room id.
        localRepository.clear("lounge_current_rid_")
    }

    private fun scrollToTop(index: Int) {
        (mainFragmentAdapter.getItem(index) as BaseFragment?)?.onScrollTop()
    }

    /**
     * Copies every notification extra into fields first, then routes on the first matching rule in
     * a fixed priority. A media id wins over a certification pcode, which wins over a Twilio
     * message type, then a profile cid, then a generic notification type. An intent without extras
     * goes to QuestOpenAction.
     */
    private fun setupIntent(intent: Intent?) {
        // On an intent that carries extras, every field below is reassigned, and getString gives
        // null for an absent key. Values from an earlier notification therefore never carry over
        // into the next route.
        intent?.extras?.let {
            // Notification extras
            this.notificationType = it.getString("notification_type")
            this.rid = it.getString("rid")
            this.roomId = it.getString("room_id")
            this.jcode = it.getString("jcode")
            this.channelId = it.getString("channel_id")
            this.channelName = it.getString("channel_name")
            this.messageId = it.getString("message_id")
            this.pcode = it.getString("pcode")
            this.cid = it.getString("cid")
            this.qid = it.getString("qid")
            this.mid = it.getString("mid")
            this.studyGroup = it.getBoolean("study_group", false)
            this.groupType = it.getString("group_type")

            this.requestUserId = it.getString("request_user_id")
            this.videoRoomId = it.getString("video_room_id")
            this.description = it.getString("description")

            this.twilioRoomName = it.getString("twilio_room_name")
            this.actorId = it.getString("actor_id")
            this.interestId = it.getString("interest_id")
            this.category = it.getString("category")
            this.subjectId = it.getString("subject_id")
            this.courseId = it.getString("course_id")
            this.uid = it.getString("uid")
            this.boardId = it.getString("board_id")
            this.vid = it.getString("vid")
            this.actionId = it.getString("action_id")
            this.consultingCode = it.getString("consulting_code")
            this.requestId = it.getString("request_id")

            // An absent Twilio type becomes "" and is written back onto the intent, so the intent
            // carries the key from then on. The empty string makes the when fall past the Twilio
            // branch.
            val messageType = it.getString("twi_message_type") ?: ""
            intent.putExtra("twi_message_type", messageType)

            val mid = this.mid
            val pcode = this.pcode
            val notificationType = this.notificationType
            when {
                // local notification
                mid != null -> startMedia(mid.toLong())
                pcode != null -> startActivity(newIntentForCertificationActivity(promotioncode = pcode))
                messageType.isNotEmpty() -> handleTwilioMessage(it)
                // A cid normally opens that user's profile. TWILIO_WRITING_TO_CHAT is left out
                // here so it reaches routeNotification, which uses the cid as a chat room id
                // instead.
                this.cid != null && notificationType != "TWILIO_WRITING_TO_CHAT" ->
                    startActivity(newIntentForProfileActivity(userIdx = this.cid?.toLongOrNull()))
                notificationType != null -> routeNotification(notificationType, rid, roomId, qid, channelId, channelName,
                    messageId, videoRoomId, description, twilioRoomName,
                    actorId, interestId, category, consultingCode,
                    subjectId, courseId, this.uid, this.boardId, groupType,
                    cid, vid, requestUserId, actionId, requestId)
                else -> {
                    // Reached only when no routing extra matched. Only the incoming-call action is
                    // handled; any other action does nothing.
                    if (intent.action == "ACTION_INCOMING_CALL") {
                        // The invite parcel is required; an incoming-call intent without it throws
                        // here.
                        val callInviteWrapper = it.getParcelable<CallInviteWrapper>("INCOMING_CALL_INVITE")!!
                        val callerId = it.getLong("INCOMING_CALL_CALLER_ID")
                        val notificationId = it.getInt("INCOMING_CALL_NOTIFICATION_ID")
                        val serviceType = callInviteWrapper.getCustomParameter("service_type")
                        // A missing or non-numeric service_key becomes -1, and a missing
                        // channel_sid becomes an empty room sid.
                        val serviceKey = callInviteWrapper.getCustomParameter("service_key")?.toLongOrNull() ?: -1L
                        val roomSid = callInviteWrapper.getCustomParameter("channel_sid")
                        // A call without a service_type is treated as a meet call, using the
                        // lowercased enum name of CallMode.MEET.
                        val incomingCallType = serviceType ?: CallMode.MEET.name.toLowerCase()
                        startActivity(newInentForChatMeetMessagesActivityForIncomingVoiceCall(callInviteWrapper, callerId, incomingCallType, serviceKey, roomSid ?: "", notificationId))
                    }
                }
            }
        }.ifNull(QuestOpenAction(this, intent))
    }


    /**
     * Forwards the result to the pager fragments that handle the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result is logged at error level before it is dispatched.
        Timber.e("MainActivity : $requestCode")
        Timber.e("MainActivity Result Code : $resultCode")
        Timber.e("MainActivity Result Data : $data")
        // The pager fragments are reached through the adapter's getItem, not through the
        // FragmentManager.
        when (requestCode) {
            // Request codes 2 to 5 are delivered to the fragments at positions 0, 1 and 4.
            2, 3, 4, 5 -> {
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
            }

            // Delivered to the fragments at positions 0, 1 and 4.
            6, 1100, 1001, 1002, 1003, 1004 -> {
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
            }
            // Only the market page, position 3, takes these codes.
            92 -> {
                mainFragmentAdapter.getItem(3).onActivityResult(requestCode, resultCode, data)
            }

            9001 -> {
                mainFragmentAdapter.getItem(3).onActivityResult(requestCode, resultCode, data)
            }

            // Codes 2008, 2009 and 2013 go to my page first, then to page 0.
            2008, 2009, 2013 -> {
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
            }
            // 5002 is the code used by showOnboardingIfNeeded, so finishing onboarding or the
            // interest picker notifies pages 0, 1 and 4.
            5002 -> {
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
            }

            5003 -> {
                mainFragmentAdapter.getItem(fragment_container.currentItem)
            }
            // Delivered to pages 4, 1 and 3.
            5004 -> {
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(3).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
            }
            // Delivered to pages 0, 4 and 1.
            5005 -> {
                mainFragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(4).onActivityResult(requestCode, resultCode, data)
                mainFragmentAdapter.getItem(1).onActivityResult(requestCode, resultCode, data)
            }
        }
        // Called after the manual dispatch, so the base class and any fragment callbacks still run
        // for every code, including codes not listed above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so that the @Inject fields exist before any restored
        // fragment or the view model can ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Inflates the layout before anything touches the synthetic views fragment_container and
        // view_badgedbottomnavigation.
        setContentView(R.layout.activity_main)


        // Runtime permissions exist only from API 23 (M). Below that, READ_PHONE_STATE is granted
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    android.Manifest.permission.READ_PHONE_STATE) ==
                android.content.pm.PackageManager.PERMISSION_DENIED) requestPermissions(arrayOf(android.Manifest.permission.READ_PHONE_STATE), permissionRequestCode)
        }


        // Must stay first among the setup steps. It sets LoginConfig.IS_GUEST, which the job, S3,
        // login and token steps below read.
        this.initAnalytics()

        this.clearCurrentRoom()

        /**
         * Bottom Navigation
         */
        setupBottomNav()

        /**
         * ViewPager
         */
        setupViewPager()

        // Launched after the views are set up and before the intent is routed; it does nothing for
        // guests.
        this.launchBackgroundJob()

        /**
         * if notification arrived, do something.
         */
        this.setupIntent(intent)

        /**
         * subscribe S3 IAM
         */
        this.subscribeAwsS3()

        // Runs after setupIntent, so the routing above never depends on anything done in
        // initViews.
        this.initViews()

        /**
         * Enable HomeOnBoard Activity if it is your first tiem use.
         */
        this.showOnboardingIfNeeded()

        /**
         * Firebase Remote Config
         */
        this.fetchRemoteConfig()

        // Seeds the local texts before the promotion request, so each key holds a value even if
        // that request fails.
        this.initSecretTexts()

        /**
         * Rx Error Handler Default
         */
        this.rxErrorPlugin()

        /**
         * OpenLogin Event
         */
        this.subscribeLogin()

        // Concern
        concernSettingManager

        // The category popup flag is observed with this activity as lifecycle owner, so updates
        // arrive only while the activity is started.
        viewModel.also {
            it.isShowCategoryPopup.observe(this, RecommendSelectObserver(this))
        }

        // Logs the default time zone in short and long forms; the values are for debugging only
        // and feed no logic.
        val timeZone = TimeZone.getDefault()
        Timber.d("MainActivity locale tz: " + timeZone.displayName + "  : " + timeZone.id + " : " + timeZone.getDisplayName(false, TimeZone.SHORT) + " : " + timeZone.getDisplayName(false, TimeZone.LONG))

        // Uses the resources' configuration locale for the country, next to the default Locale, so
        // the two can be compared in the log.
        val countryCode = this.resources.configuration.locale.country
        val language = Locale.getDefault().displayLanguage
        Timber.d("MainActivity locale " + countryCode + " " + language + " " + Locale.getDefault().displayCountry)
        Timber.d("MainActivity locale2 " + countryCode + " " +Locale.getDefault().country + " " +Locale.getDefault().language)

    }

    override fun onDestroy() {
        clearCurrentRoom()
        // Stops the analytics sender that setupSender started.
        KinesisAnalytics.finish(applicationContext)

        // The coroutine runs in a scope not tied to this activity, so without this cancel the
        // refresh would outlive it.
        coroutineJob?.cancel()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Routes notifications that arrive while this activity already exists. getIntent is not
        // replaced here; only the new intent is routed.
        setupIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            // Only code 11 is forwarded to page 0. All other codes, including 1111 from onCreate,
            // go straight to super.
            11 -> {
                mainFragmentAdapter.getItem(0).onRequestPermissionsResult(requestCode, permissions, grantResults)
            }

            else -> {

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onResume() {
        super.onResume()

        checkGuest()


        // Runs on every resume, so a deep link saved while the app was in the background is
        // handled when it comes back to the front.
        handleDeeplink()

        loadAuthentications()

        // Chat tokens are reloaded only when the client has no Twilio access token yet or has an
        // empty one.
        if (basicClient.twilloAccessToken.isNullOrEmpty()) {
            loadAccessTokens()
        }

        val audioManager: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Makes the hardware volume keys change media volume while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun loadAccessTokens(){
        Timber.d("getAllAccessToken")
        // Guests never request chat access tokens.
        if(!LoginConfig.IS_GUEST) {
            chatRepository.getAllAccessToken()
                .compose(Rx.applyUiDefault(this))
                .subscribe(ChatAccessTokenConsumer(this), ErrorLogConsumer)
        }
    }

    private fun loadAuthentications() {
        if(!LoginConfig.IS_GUEST) {
            // The stored user index is the key for the authentications request.
            val userId = localRepository.getLong("lounge_user_idx_")

            repository.getAuthentications(userId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(AuthenticationConsumer(this), ErrorTraceConsumer)
        }
    }

    private fun checkGuest() {
        if (LoginConfig.IS_GUEST) {
        }
    }

    private fun handleDeeplink() {
        // A deep link is stored as a JSON string under "DEEPLINK_DATA", and the "IS_RUN_DEEPLINK"
        // flag marks it as still waiting to be handled.
        val isRunDeeplink = localRepository.getBoolean("IS_RUN_DEEPLINK", false)
        if (isRunDeeplink) {
            val deeplink = localRepository.get("DEEPLINK_DATA")
            if (deeplink != null) {
                handleAppsFlyerDeeplink(deeplink)
            }
        }
    }

    private fun handleAppsFlyerDeeplink(deeplink : String) {
        // Both keys are cleared before parsing, so a link that fails to parse or open is not
        // replayed on the next resume.
        localRepository.save("IS_RUN_DEEPLINK", false)
        localRepository.save("DEEPLINK_DATA","")

        if (deeplink.isEmpty()) {
            return
        }
        try {
            // The JSON is read as a flat map of string keys. Malformed JSON throws, and the catch
            // below ignores it.
            val hashData: HashMap<String, String> = Gson().fromJson(deeplink, HashMap<String, String>().javaClass)
            Timber.d("AppsFlyer_4.8.20 getDeepLinkData : $hashData")
            val host = hashData["host"]
            val afDp = hashData["af_dp"]
            // Without af_dp, the host key selects an in-app screen. Hosts not listed, and the four
            // empty hosts, do nothing. With af_dp, that value is opened in the web view, if it is one of
            // the service's own pages.
            if (afDp.isNullOrEmpty()) {
                if (host != null) {
                    val interest = hashData["interest"] ?: "-1"
                    if (interest.isNotEmpty()) {
                    }
                    // Missing keys become "" or "-1". For example,
                    // {"host":"qna_chat","board_id":"7"} opens the chat with board 7 and room -1.
                    // For "qna.detail" a missing id gives "", toLong throws, and the link is
                    // dropped in the catch.
                    val id = hashData["id"] ?: ""
                    val type = hashData["type"] ?: ""
                    val tag = hashData["tag"] ?: ""
                    val groupId = hashData["group_id"] ?: ""
                    val code = hashData["code"] ?: ""
                    val boardId = hashData["board_id"] ?: "-1"
                    val roomId = hashData["room_id"] ?: "-1"
                    when (host) {
                        "anonymous", "redeem", "secret.group.detail", "anonymous.detail" -> {
                        }
                        "profile" -> startActivity(newIntentForProfileActivity(userIdx = id.toLongOrNull()))
                        "event" -> {
                            // The event URL is built from the link's type and the stored user
                            // index through the ServerUrls.URL_EVENT format.
                            val userIdx = localRepository.getLong("lounge_user_idx_").toString()
                            val url = String.format(ServerUrls.URL_EVENT, type, userIdx)
                            startActivity(newIntentForWebViewActivity(url))
                        }
                        "qna.detail" -> startActivity(newIntentHomeFeedShowAllActivity(id.toLong(), "qna"))
                        "qna_chat" -> startActivity(newIntentForQnaAnswerChatActivity(boardId.toLong(), roomId.toLong()))
                    }
                }
                return
            }
            localRepository.getLong("lounge_user_idx_").toString()
            // af_dp opens only when DeepLinkHandler.isTrustedPage returns true for it; otherwise
            // nothing happens.
            if (DeepLinkHandler.isTrustedPage(afDp)) startActivity(newIntentForWebViewActivity(afDp))
            return
        } catch (exception : Exception) {
            return
        }
    }

    /**
     * secret texts - config info from local
     */
    private fun initSecretTexts() {
        // Each text is written only when its key is missing or empty, so a stored value is never
        // overwritten here.
        if (localRepository.get("SECRET_GROUP_TEXT").isNullOrEmpty()) {
            localRepository.save("SECRET_GROUP_TEXT", "~4/30\uc77c\uae4c\uc9c0 \ube44\ubc00\ubaa8\uc784 \uc774\uc6a9\uad8c 3\uac1c \ud68d\ub4dd!")
        }
        if (localRepository.get("SECRET_FILES_TEXT").isNullOrEmpty()) {
            localRepository.save("SECRET_FILES_TEXT", "\ube44\ubc00\uc790\ub8cc \ubc29\ubb38 \uc2dc, \ub9e4\uc77c \uc774\uc6a9\uad8c 1\uac1c \ud68d\ub4dd!")
        }
        if (localRepository.get("SECRET_USE_TEXT").isNullOrEmpty()) {
            localRepository.save("SECRET_USE_TEXT", "4\uc6d4 30\uc77c")
        }

        // Promotion contents are requested on every create, whether or not the defaults were just
        // written.
        repository.getPromotionContents()
            .compose(Rx.applyUiDefault(this))
            .subscribe(PromotionContentsConsumer(this), PromotionErrorConsumer)
    }

    /**
     * Firebase Remote Config
     */
    private fun fetchRemoteConfig() {
        // Applies the last saved scheme config straight away, so DeepLinkScheme is filled before
        // the network fetch finishes or even if it fails.
        localRepository.get("REMOTE_CONFIG_DATA")?.let {
            if(it.isNotEmpty()) applySchemeConfig(it)
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfig.info.configSettings

        // The cache expiry is in seconds. Developer mode uses 0 so every launch fetches; otherwise
        // values up to an hour old (3600 s) are reused.
        val completeFetch = remoteConfig.fetch(if(configSettings.isDeveloperModeEnabled) 0L else 3600L)

        // Binding the listener to the activity detaches it when the activity stops, so the
        // callback does not fire into a stopped screen.
        completeFetch.addOnCompleteListener(this, RemoteConfigFetchListener(this, remoteConfig))

    }


    /**
     * Firebase Remote Config
     */
    fun updateRemoteConfig() {
        try {
            // Remote Config gives an empty string for a missing key. Gson turns that into null,
            // and applySchemeConfig then does nothing.
            val remoteSchemeInfo = FirebaseRemoteConfig.getInstance().getString("scheme_matching_info")
            Timber.d("remoteConfigFetch updateRemoteConfig $remoteSchemeInfo")
            this.applySchemeConfig(remoteSchemeInfo)
            // Only a non-empty value is saved, so an empty fetch never wipes the cached config
            // that fetchRemoteConfig applies on the next launch.
            if (remoteSchemeInfo.isNotEmpty())  { this.saveRemoteConfig(remoteSchemeInfo) }

        } catch (e: Exception) {
        }
    }

    /**
     * Copies the parsed scheme data into the process-wide DeepLinkScheme holder. Any parse or copy
     * error is swallowed, so bad JSON leaves the previous values in place.
     */
    private fun applySchemeConfig(schemeData: String) {
        try {
            HashMap<String, String>()
            val schemeInfo = Gson().fromJson(schemeData, SchemePrefixData::class.java)
            schemeInfo?.let {
                Timber.d("remoteConfigFetch updateRemoteConfig ${schemeInfo.scheme_matching}")
                DeepLinkScheme.scheme_prefix_web = schemeInfo.scheme_prefix_web
                DeepLinkScheme.scheme_prefix_app = schemeInfo.scheme_prefix_app

                // Each collection is cleared before it is refilled, so entries removed from the
                // config do not remain.
                DeepLinkScheme.scheme_event_url.clear()
                DeepLinkScheme.scheme_event_url.addAll(schemeInfo.scheme_event_url)

                DeepLinkScheme.scheme_external_url.clear()
                DeepLinkScheme.scheme_external_url.addAll(schemeInfo.scheme_external_url)

                DeepLinkScheme.scheme_matching.clear()
                DeepLinkScheme.scheme_matching.putAll(schemeInfo.scheme_matching)
                Timber.d("remoteConfigFetch SchemeMatchingInfo ${DeepLinkScheme.scheme_matching}")
            }

        } catch (e: Exception) {

        }
    }

    private fun saveRemoteConfig(data: String) {
        localRepository.save("REMOTE_CONFIG_DATA", data)
    }

    fun rxErrorPlugin() {
        // Sets the global RxJava fallback handler for errors that cannot be delivered. It applies
        // to the whole process and is set again each time this activity is created.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    /**
     * OpenLogin Event
     */
    private fun subscribeLogin() {
        // The open-login call runs only for members and uses the no-UI transformer, so it does not
        // show the loading UI that applyUiDefault calls use.
        if (!LoginConfig.IS_GUEST) {
            userRepository.openLogin()
                .compose(Rx.applyNoUi(this))
                .subscribe(OpenLoginConsumer, OpenLoginErrorConsumer)
        }

    }

    private fun launchBackgroundJob() {
        if(!LoginConfig.IS_GUEST) {
            // The lambda receiver is the coroutine scope, so the activity is passed explicitly
            // through this@MainActivity. The object is invoked as a function to run the refresh.
            coroutineJob = CoroutineScope(Dispatchers.IO).launch {
                RefreshTokenCoroutine(this@MainActivity)()
            }
        }
    }

    /**
     * Enable HomeOnBoard Activity if it is your first tiem use.
     */
    private fun showOnboardingIfNeeded() {
        // Checked before the interest test: a user who has not seen onboarding gets onboarding
        // even if no interest is stored.
        this.isGuideOpen = localRepository.getBoolean("home_on_boarding_open")

        val categoryID = localRepository.getLong("interest_id")

        Timber.d("isGuideOpen = ${this.isGuideOpen}, categoryID = $categoryID, isMember = ${LoginConfig.IS_GUEST}")
        if(!this.isGuideOpen) {
            startActivityForResult(newIntentForHomeOnBoardingActivity(), 5002)
        } else if(categoryID == -1L) {
                startActivityForResult(newIntentInterestActivity(), 5002)
        }

    }

    /**
     * Bottom Navigation
     */
    private fun setupBottomNav() {
        styleBottomNavIcons()
        // The listener wraps this activity and leads to onNavItemSelected(MenuItem).
        view_badgedbottomnavigation.setOnNavigationItemSelectedListener(NavigationItemSelectedListener(this))
    }

    /**
     * Bottom Navigation Icon Setting
     */
    private fun styleBottomNavIcons() {

        // The first child of the BottomNavigationView is taken as its menu view, and each of that
        // view's children as one tab item.
        val menuView = view_badgedbottomnavigation.getChildAt(0) as BottomNavigationMenuView

        for(i in 0..(menuView.childCount - 1)) {
            val iconView: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
            val iconImageView: AppCompatImageView  = iconView.findViewById(R.id.icon)
            val layoutParams  = iconImageView.layoutParams as FrameLayout.LayoutParams

            //Note that we convert to px since we have to set layout parameters
            //in px and dp is not supported
            layoutParams.width = 30F.dp.toInt()
            // Each tab icon is sized to 30 by 28 dp, converted to pixels through the dp extension.
            layoutParams.height = 28F.dp.toInt()

            iconImageView.setColorFilter(ContextCompat.getColor(this, R.color.transparent), PorterDuff.Mode.SRC_ATOP)

            // Adds 6 dp of top padding above each tab icon.
            iconView.setPadding(0, 6F.dp.toInt(),0,0)

            //Set the layout parameters on the icon view
            iconImageView.layoutParams = layoutParams
        }
    }


    /**
     * Set Adapter on ViewPager
     */
    private fun setupViewPager() {
        // Sets the off-screen limit to the number of tabs, so the pager keeps every tab fragment
        // alive; with five tabs the limit is 5.
        fragment_container.offscreenPageLimit = view_badgedbottomnavigation.menu.size()
        fragment_container.adapter = mainFragmentAdapter
        fragment_container.addOnPageChangeListener(PageChangeListener(this))
        // Runs after the adapter is attached. Setting the selected item goes through the nav
        // listener, and that needs a working pager.
        selectFirstNavItem()
    }

    /**
     * Navigate Bottom Nav Item
     */
    private fun selectPage(pageIndex: Int) {
        // Switches without the scroll animation. PageChangeListener is then told about the new
        // page.
        fragment_container.setCurrentItem(pageIndex, false)
    }


    private fun selectFirstNavItem() {selectedNavItem(0)}

    /**
     * Indexes 0 to 3 map to their tabs, and any other value, for example 7, selects my page.
     */
    fun selectedNavItem(index: Int) {
        view_badgedbottomnavigation.selectedItemId = when(index) {
            0 -> R.id.action_15s
            1 -> R.id.action_homework
            2 -> R.id.action_people
            3 -> R.id.action_market
            else -> R.id.action_my_page
        }
    }

    fun showTabBar(visible: Boolean) {
        // The safe call makes this a no-op once the view no longer exists.
        view_badgedbottomnavigation?.isVisible = visible
    }

    /**
     * True only when the pager shows index 6. A missing pager counts as -1 and gives false.
     */
    fun showsNotificationsFragment(): Boolean { return (fragment_container?.currentItem ?: -1) == 6 }

    private fun subscribeAwsS3() {
        // The S3 setup is requested only for members; its result goes to AwsKeySetupConsumer.
        if (!LoginConfig.IS_GUEST) {
            repository.makeAwsS3ApiService()
                .compose(Rx.applyUiDefault(this))
                .subscribe(AwsKeySetupConsumer(this), AwsErrorConsumer)
        }

    }

    private fun initViews() {
    }

    /**
     * Fetches channel info for a chat room id. ChatChannelInfoConsumer receives it together with
     * that id; startChatActivity opens a chat screen from such a response.
     */
    internal fun getUserChannelInfo(rid: String) {
        chatRepository.getUserChannelInfo(rid)
            .compose(Rx.applyUiDefault(this))
            .subscribe(ChatChannelInfoConsumer(this, rid), ThrowableTraceConsumer)

    }

    private fun handleTwilioMessage(intent: Bundle) {
        intent.getString("twi_message_type")?.let {
            when(it) {
                "twilio.channel.new_message" -> getUserChannelInfo(intent.getString("channel_sid")!!)
                "twilio.voice.call" -> { }
            }
        }
    }

    /**
     * These notification fields are written only by setupIntent. They keep their values between
     * intents until the next intent with extras replaces them.
     */
    private var rid:String?         = null
    private var roomId:String?      = null
    private var qid:String?         = null
    private var jcode:String?       = null
    private var notificationType:String?        = null
    private var channelId:String?   = null
    private var channelName:String? = null
    private var messageId:String?   = null
    private var pcode:String?       = null
    private var cid:String?         = null
    private var mid:String?         = null
    private var studyGroup          = false
    private var groupType: String?  = null
    private var requestUserId:String?           = null

    private var videoRoomId:String?             = null
    private var description:String?             = null
    private var twilioRoomName:String?          = null
    private var actorId:String?                 = null
    private var interestId:String?              = null


    private fun showUserMeetDetail(mid: Long, tab: ContentSection) {
        // The result goes to MeetDetailConsumer together with the tab to show. Callers pass the
        // boardId of a meet notification as the meet id.
        meetRepository.getUserMeetDetail(mid)
            .compose(Rx.applyUiDefault(this))
            .subscribe(MeetDetailConsumer(this, tab), ThrowableLogConsumer)
    }

    internal fun showMeetDialog(tab: ContentSection, meet: UserMeet) {
        // The dialog is shown under the tag "MeetDialog" in this activity's fragment manager.
        val dialog = MeetApplyDialogFragment(tab, meet, DismissOnSuccessListener())
        dialog.show(supportFragmentManager, "MeetDialog")
    }


    @SuppressLint("CheckResult")
    fun startMedia(mediaId : Long?){
        // A null id does nothing; otherwise the media request runs and MediaViewConsumer receives
        // the result.
        mediaId?.let { mid ->
            repository.playMedia(mid)
                .compose(Rx.applyUiDefault(this))
                .subscribe(MediaViewConsumer(this), PlayErrorConsumer)
        }
    }


    private fun routeNotification(type:String, rid:String?, roomId: String?, qid: String?, channelId: String?, channelName: String?
                                  , messageId: String?, videoRoomId: String?, description: String?, twilioRoomName: String?, actorId: String?, interestId: String?
                                  , category: String?, consultingCode: String?, subjectId: String?, courseId: String?, uid: String?, boardId: String?
                                  , groupType : String?, cid: String?, vid: String?, requestUserId: String?, actionId: String?, requestId: String?) {
        // Reads the field, not the groupType parameter. setupIntent passes that field, so both
        // hold the same value; null becomes "group".
        val gType: String = this.groupType ?: "group"
        when(type) {

            "DELETE_QNA_ADMIN_QUESTION_TO_QSTER", "DELETE_QNA_ADMIN_ANW_TO_ANWSER", "SOLUTION_TO_MASTER",
            "WRITING_TO_CHAT", "ANSWER_TO_MASTER", "CLASSFICATION_WRONG_ANSWER", "PHOTO_QNA_ANWSER_SELECTED",
            "DELETE_QNA_ADMIN_QUESTION_TO_ANWSER", "DELETE_QNA_ADMIN_ANW_TO_QSTER" -> qid?.let {
                // Every question-related notification in this group opens the question chat for
                // qid. A null qid skips it, and a non-numeric one opens with a null id.
                startActivity(newIntentForTelteVoChatActivity(it.toLongOrNull()))
            }
            "USER_MENTIONED_QUESTION" -> uid?.let {
                startActivity(newIntentForAskP2PListActivity(it.toLongOrNull(), P2pViewType.AskP2P))
            }
            "QNA_REGIST_ANWSER", "QNA_REGIST_ANWSER_SELECTED" -> boardId?.let {
                startActivity(newIntentHomeFeedShowAllActivity(it.toLongOrNull()))
            }
            "APPLIED_USER_RESUME", "APPLY_USER_RESUME", "ACCEPTED_USER_RESUME" -> channelId?.let {
                // Uses toLong, so a channelId that is not numeric throws here, unlike the
                // toLongOrNull branches.
                startActivity(newIntentForQuestDetailActivity(it.toLong()))
            }
            "REGIST_NEW_QNA_QUESTION" -> startActivity(newIntentForAlteRioListActivity(
                TelteVoQuestionFilter.SolveQuestionFilter(interestId?.toLongOrNull(), subjectId?.toLongOrNull(), courseId?.toLongOrNull())))
            "TUTOR_REQUEST_SEND" -> actionId?.toLongOrNull()?.let {
                startActivity(newIntentForTutorRequetViewActivity(TutorSubViewAction.TUTOR_REQUEST.ordinal, it))
            }
            "MEET_REQUEST_SEND" -> {
                // A meet request without a qid asks the user to accept a consulting request.
                // ParsedCallAction gets the requester, request id, category and consulting code.
                // With a qid, that room's chat opens instead.
                if (qid.isNullOrEmpty()) {
                    ConfirmDialog.Builder()
                        .setTitle(getString(R.string.consulting_accept_title))
                        .setContent(getString(R.string.consulting_accept_content))
                        .setPositiveButton(getString(R.string.action_accept),
                            ParsedCallAction(this, requestUserId, requestId, category, consultingCode))
                        .setNegativeButton(getString(R.string.action_cancel))
                        .create()
                        .show(supportFragmentManager, "AcceptConsultingDialog")
                } else {
                    getUserChannelInfo(qid)
                }
            }
            "MEET_CHARGE_CANCEL" -> uid?.let { startActivity(newIntentForProfileActivity(it.toLong())) }
            "FOLLOW_ME" -> requestUserId?.let { startActivity(newIntentForProfileActivity(it.toLongOrNull())) }
            "MEET_REJECT"   -> boardId?.let { showUserMeetDetail(it.toLong(), ContentSection.Latest) }
            "QNA_REG_COMMENT_BY_COMPLETED", "QNA_SEND_MESSAGE_IN_CHAT", "QNA_EVALUATE_TO_ANSWER",
            "QNA_REG_COMMENT_ANSWER_BY_COMPLETED", "QNA_REGIST_ANSWER_FROM_QA" ->
                startActivity(newIntentForQnaAnswerChatActivity(boardId?.toLongOrNull(), roomId?.toLongOrNull()))
            "JOIN_CHANNEL" -> actorId?.let { startActivity(newIntentForProfileActivity(it.toLongOrNull())) }
            "TUTOR_REQUEST_APPROVE" -> actionId?.let { getUserChannelInfo(it) }
            "MEET_APPLICATE" -> startActivity(newIntentForMeetApplyListActivity(gType))
            "REACTION", "REJECTED_STUDY_MATE", "MENTIONED", "EVENTS" -> { }
            "MEET_NOT"      -> boardId?.let { showUserMeetDetail(it.toLong(), ContentSection.Following) }
            "TWILIO_WRITING_TO_CHAT" -> cid?.let { getUserChannelInfo(it) }
            "MEET_COMPLETE" -> boardId?.let { showUserMeetDetail(it.toLong(), ContentSection.Related) }
            "COMMENT_TO_FIFTEEN_ANSWER" -> boardId?.let {
                startActivity(newIntentForLandeMexActivity(it.toLongOrNull()))
            }
            "SPECIALIST_MENTIONED_QUESTION" -> startActivity(newIntentForAskP2PListActivity(
                localRepository.getLong("lounge_user_idx_"), P2pViewType.PlusP2P))
            "MEET_REQUEST_APPROVE" -> qid?.let { getUserChannelInfo(it) }
            "MEET_APPROVE"  -> {
                // Needs both values; boardId becomes the meet's numeric key and qid the chat room.
                if (boardId != null && qid != null) {
                    startActivity(newIntentForChatMeetMessagesActivity(boardId.toLong(), qid))
                }
            }
        }
    }

    fun getPlayNotification(){
        // The live channel count goes to LiveChannelsConsumer, and errors go to a consumer that
        // also gets this activity.
        repository.getLiveChannelsCount()
            .compose(Rx.applyUiDefault(this))
            .subscribe(LiveChannelsConsumer(this), LiveChannelsErrorConsumer(this))
    }

    fun showNotificationBadge(){
    }

    fun clearNotificationBadge(){
    }

    fun showBadge(){
    }

    fun clearBadge(){
    }

    fun openDrawer() {
    }

    fun closeDrawer() {
    }

    fun onNavItemSelected(index: Int, tag: String? = null) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    internal fun setupSender(email: String?, uid: String?) {
        // Analytics starts only when both email and uid are non-empty.
        if(!email.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            KinesisAnalytics.initialize(applicationContext, email, uid)
            // The returned work status is observed with this activity as lifecycle owner.
            KinesisAnalytics.start(applicationContext).observe(this, WorkInfoObserver)
        }
    }

    private fun initAnalytics() {
        // Sets the process-wide guest flag from whether the stored account is a provisional
        // member.
        LoginConfig.IS_GUEST = localRepository.isProvisionalMember()
    }

    fun acceptConsulting(mid: Long, mentor_id: Long, consulting_code: String?, study_name: String) {
        // A null consulting code is sent as an empty string.
        expertRepository.acceptConsulting(mid, mentor_id, consulting_code ?: "", study_name)
            .compose(Rx.applyUiDefault(this))
            .subscribe(AcceptConsultingConsumer(this), AcceptConsultingErrorConsumer)
    }

    internal fun startChatActivity(targetId: String, channel: ChatChannelInfoResponse) {
        Timber.d("startChatActivity $targetId = $channel")
        // MEET chats open the meet screen keyed by serviceKey as a Long. FREE, LEARN and COUNSEL
        // open the plain chat, and any other service type does nothing.
        when (channel.serviceType) {
            "MEET" -> startActivity(newIntentForChatMeetMessagesActivity(channel.serviceKey.toLong(), targetId))
            "FREE", "LEARN", "COUNSEL" -> { startActivity(newIntentForChatMessgesActivity(targetId)) }
        }
    }

    companion object {
        private const val DEFAULT_STATE = 1
        internal var startPage = 2
    }
}

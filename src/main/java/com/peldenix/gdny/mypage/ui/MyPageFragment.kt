/*
 * Shows a user's profile screen: a header with avatar, nickname, counts, an introduction, a follow
 * button, and a tabbed pager of child pages. onCreate copies the arguments into the view model,
 * and falls back to a locally stored id when no user, chat or connect id was given. onViewCreated
 * wires the toolbar, click handlers and LiveData observers for non-guest users, then asks the view
 * model to load data. Each non-null userData emission refreshes the tab views and the header, and
 * builds the pager once per view. Comparing viewModel.userIdx with myUserIdx decides whether this
 * is the viewer's own page, which switches the edit, follow, count and question controls.
 */
package com.peldenix.gdny.mypage.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import app.config.LoginConfig
import app.base.BaseFragment
import app.base.ErrorStateHandler

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment
import com.peldenix.gdny.mypage.ui.learn.ProfileLearnFragment
import com.peldenix.gdny.mypage.ui.meet.MeetProfileFragment
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import javax.inject.Inject

/**
 * Implementing ErrorStateHandler supplies createErrorStateObserver, which observeViewModel
 * attaches to the view model's errorState.
 */
class MyPageFragment : BaseFragment(), ErrorStateHandler {
    companion object {
        const val PARAM_USER_ID = "PARAM_USER_ID"
        const val PARAM_CHAT_ID = "PARAM_CHAT_ID"
        const val PARAM_CONNECT_ID = "PARAM_CONNECT_ID"
        const val PARAM_POSITION = "PARAM_POSITION"
        const val REQUEST_FOR_PROFILE_EDIT = 100

        /**
         * The defaults act as "not given" markers. newInstance() gives userIdx -1 with empty chat
         * and connect ids, so onCreate replaces userIdx with the stored own-user id.
         * newInstance(chatId = "c1") keeps userIdx at -1 and skips that fallback.
         */
        fun newInstance(userId: Long = -1, chatId: String = "", connectId: String = "", position: Int = -1): MyPageFragment {
            val mypageFragment = MyPageFragment()
            val args = Bundle().apply {
                putLong(PARAM_USER_ID, userId)
                putString(PARAM_CHAT_ID, chatId)
                putString(PARAM_CONNECT_ID, connectId)
                putInt(PARAM_POSITION, position)
            }
            mypageFragment.arguments = args
            return mypageFragment
        }
    }
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: MyPageViewModelFactory

    /**
     * Holds the follow and introduction "more" click subscriptions. onDestroyView calls clear()
     * rather than dispose(), so the same container accepts new subscriptions when the view is
     * created again.
     */
    private val disposables2: CompositeDisposable = CompositeDisposable()

    private var tabAdapter: ProfilePagerAdapter? = null
    /**
     * The caller's list position, returned unchanged in setBookmarkResult. It reads 0 if the
     * argument is missing, and newInstance stores -1 by default.
     */
    private var position: Int = 0
    var isSetupTab: Boolean = false

    /**
     * The lazy delegate needs the injected factory on first access, which is why onCreate injects
     * before touching viewModel.
     */
    internal val viewModel: MyPageViewModel by viewModels { viewModelFactory }

    /**
     * Does nothing unless bookMarkData holds a value whose bookmarked flag is non-null. Otherwise
     * it updates the follow icon and follower count from that value and pushes the new state to
     * the host activity as a result.
     */
    internal fun updateFollowState() {
        viewModel.bookMarkData?.value?.let { value ->
            value.current_user_actions?.bookmarked?.let { isBookMarked ->
                Timber.d("follow isBookMarked : " + value.bookmarks_count)
                // The follow icon is offered only while the profile is not bookmarked. Once
                // followed, it disappears instead of switching to an unfollow state.
                requireView().findViewById<ImageView>(R.id.iv_follow).visibility = if (isBookMarked) View.GONE else View.VISIBLE
                setBookmarkResult(isBookMarked)

                requireView().findViewById<TextView>(R.id.text_follower_count).text = value.bookmarks_count.toLikeCount()
            }.ifNull {
            }
        }
    }

    /**
     * Uses viewLifecycleOwner and requireView, so it must run after the view exists, as
     * onViewCreated ensures.
     */
    private fun observeViewModel() {
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(requireActivity()))

        // setupTabs runs before initViewPager. On the first emission, custom tab views go onto
        // whatever tabs the layout already holds, and setupWithViewPager then rebuilds the tabs
        // from the adapter. The adapter's tabs get custom views only on a later emission.
        viewModel.userData?.let { // user profile 정보 [상단]
            it.observe(viewLifecycleOwner, Observer {
                it?.let {
                    setupTabs()
                    setProfileView(it)
                    initViewPager(it)
                }
            })
        }

        // Only an explicit true shows the badge; null and false both hide it.
        viewModel.authentication.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ImageView>(R.id.iv_familiar_auth)?.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        viewModel.bookMarkData?.let { // mypage - 북마크 여부를 확인 하기 위해 userData를 다시 load 한다
            it.observe(viewLifecycleOwner, Observer {
                viewModel.requestProfileData()
            })
        }

        viewModel.libraryCount?.let { // 서재 empty 정보 [하단] - 미사용
            it.observe(viewLifecycleOwner, Observer {
            })
        }

        // 받은 질문 개수 observe - "1 대 1 질문 답변"
        viewModel.oneToOneQuestionCount.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // These three counts fill the cards inside stub_profile_count, which setProfileView
            // shows only on the viewer's own page. Null values leave the previous text in place.
            Timber.d("getUserOneToOneQuestions result - count : " + it)
            it?.let {
                (requireView().findViewById<TextView>(R.id.text_question_count)).setText("${it}")
            }
        })
        // 화상 1:1 미팅 observe
        viewModel.consultingCount.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                (requireView().findViewById<TextView>(R.id.text_meet_count)).setText("${it}")
            }
        })
        // 보낸 레슨 요청 observe
        viewModel.requestedLessonCount.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                (requireView().findViewById<TextView>(R.id.text_lesson_request_count)).setText("${it}")
            }
        })
    }

    /**
     * Each listener receives this fragment, so the listeners can reach its view model and views.
     */
    private fun setClickListeners() {

        //userId를 가지고 팔로워 사용자 리스트로 이동한다.
        requireView().findViewById<LinearLayout>(R.id.layout_follower).setOnClickListener(FollowersClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.layout_following).setOnClickListener(FollowingClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.layout_visit).setOnClickListener {
        }

        // 팔로우, 언팔로우
        disposables2 += requireView().findViewById<ImageView>(R.id.iv_follow).clicks().filterRapidClicks().subscribe(FollowConsumer(this), Consumer<Throwable> { Timber.e(it) })

        requireView().findViewById<ImageView>(R.id.button_edit_profile).setOnClickListener(EditProfileClickListener(this))
    }

    /**
     * Works only on the tabs the TabLayout holds at call time. If the fragment has no context, the
     * loop body is skipped for every tab and the tabs keep their default views.
     */
    internal fun setupTabs() {
        // Each tab gets a custom view. Tab 0 uses the Q&A selector, and every other tab uses the
        // talvaren selector.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabs).tabCount) {
            context?.let { context ->
                val tab = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(i)
                // Inflated without a parent, so the TabLayout supplies the layout params when the
                // view is assigned as the tab's custom view.
                val customView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mypage_tab_custom, null) as FrameLayout
                (customView.findViewById<View>(R.id.iv_tab) as ImageView).apply {
                    when (i) {
                        0 -> { this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_mypage_qna))                 }
                        else -> {
                            this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_mypage_talvaren))
                        }
                    }
                }
                tab?.customView = customView
            }

        }
        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(pTabSelect: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabUnselected(pTabSelect: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabSelected(pTabSelect: com.google.android.material.tabs.TabLayout.Tab?) {

            }
        })
    }

    /**
     * The two checks are independent. Viewing another user hides the notification, setting and
     * storage icons and adds back navigation. Being hosted outside MainActivity adds back
     * navigation even on the viewer's own page. Only the own page inside MainActivity keeps the
     * menu without a back arrow.
     */
    private fun setupToolbarAndMenu() {
        // 다른 사용자의 프로필이면 메뉴를 숨기고 뒤로가기를 표시한다
        if (viewModel.userIdx != viewModel.myUserIdx) {
            requireView().findViewById<ImageView>(R.id.image_notification).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_setting).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_storage).visibility = View.GONE
            requireView().findViewById<Toolbar>(R.id.toolbar_layout).setNavigationIcon(R.drawable.nav_ic_back)
            requireView().findViewById<Toolbar>(R.id.toolbar_layout).setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        if (activity !is MainActivity) {
            requireView().findViewById<Toolbar>(R.id.toolbar_layout).setNavigationIcon(R.drawable.nav_ic_back)
            requireView().findViewById<Toolbar>(R.id.toolbar_layout).setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        requireView().findViewById<ImageView>(R.id.image_notification).setOnClickListener(NotificationsClickListener(this))
        requireView().findViewById<ImageView>(R.id.image_setting).setOnClickListener(SettingsClickListener(this))
        requireView().findViewById<ImageView>(R.id.image_storage).setOnClickListener(StorageBoxClickListener(this))
    }

    /**
     * Injection happens before super.onCreate, so localRepository and viewModelFactory are ready
     * before the arguments are read into the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let {
            viewModel.userIdx = it.getLong(PARAM_USER_ID, -1L)
            viewModel.chatId = it.getString(PARAM_CHAT_ID)
            viewModel.talvarenId = it.getString(PARAM_CONNECT_ID)
            position = it.getInt(PARAM_POSITION)
        }

        // The fallback applies only when all three identifiers are missing. A chat or connect id
        // alone leaves userIdx at -1.
        if (viewModel.userIdx == -1L && viewModel.chatId.isNullOrEmpty() && viewModel.talvarenId.isNullOrEmpty()) {
            viewModel.userIdx = localRepository.getLong("lounge_user_idx_")
        }
    }

    /**
     * Returns null when no container is given, because the inflate extension is called on the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = container?.inflate(R.layout.fragment_mypage_profile_main)

    /**
     * For guest users nothing is wired or requested, and the inflated layout stays as it is.
     * Otherwise observers are registered before the authentication, library-count and profile
     * requests go out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!LoginConfig.IS_GUEST) {
            setupToolbarAndMenu()
            setClickListeners()
            observeViewModel()
            viewModel.getAuthentications()
            viewModel.getMyLibraryCount()
            viewModel.requestProfileData()
        }
    }

    /**
     * 액티비티 결과값 전달
     **/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 only refreshes notification and unread counts and is not forwarded. A
        // profile edit result reloads the profile and is also forwarded. All other codes go
        // straight to the child pages.
        when(requestCode) {
            2 -> {
                viewModel.requestNotificationCountAndUnreadCount()
            }
            REQUEST_FOR_PROFILE_EDIT -> {
                viewModel.requestProfileData()
                forwardActivityResult(requestCode, resultCode, data)
            }
            else -> {
                forwardActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /*
        자식 Fragment onActivityResult 호출
     */
    private fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pages 0, 1 and 3 get the result, in that order. If an exception occurs, the remaining
        // pages are skipped and only a log line is written. When tabAdapter is null, before the
        // first user load or after onDestroyView, nothing is forwarded.
        try {
            tabAdapter?.getItem(0)?.onActivityResult(requestCode, resultCode, data)
            tabAdapter?.getItem(1)?.onActivityResult(requestCode, resultCode, data)
            tabAdapter?.getItem(3)?.onActivityResult(requestCode, resultCode, data)
        } catch(e: java.lang.Exception) {
            Timber.e("sendActivityResultToChildFragment " + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the profile each time the fragment resumes, for example after returning from
        // another screen, but not for guests.
        if (!LoginConfig.IS_GUEST) {
            viewModel.requestProfileData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes initViewPager build a fresh one for the next view instead of
        // reusing pages tied to the destroyed view.
        disposables2.clear()
        tabAdapter = null
    }

    /**
     * Always expands the app bar with animation when the current page exists. Scrolling to the top
     * is forwarded only if that page is one of the three known page types; other pages get just
     * the app bar expansion.
     */
    override fun onScrollTop() {
        view?.findViewById<ViewPager>(R.id.note_main_view_pager)?.let { pager ->
            val currentItem = pager.currentItem
            (tabAdapter?.getItem(currentItem))?.let { item ->
                requireView().findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true, true)
                if (item is MeetProfileFragment)  {
                    item.onScrollTop()
                } else if (item is ProfileQnAFragment) {
                    item.onScrollTop()
                } else if (item is ProfileLearnFragment) {
                    item.onScrollTop()
                }
            }
        }
    }

    /**
     * Shortens text longer than maxLines and adds a "... read more" suffix, and a tap toggles
     * between the full text plus "collapse" and the shortened form. With maxLines 3 and text laid
     * out in 5 lines, getLineVisibleEnd(2) returning 120 keeps characters 0 to 109 before the
     * suffix.
     */
    fun setMoreText(view: TextView?, maxLines: Int) {

        view?.postDelayed({ //layout is not done yet, so a delay is set using a post delay of 0
            val lineCount = view?.layout?.lineCount ?: 0
            if (lineCount > maxLines) { //if our text exceeds maxLines
                val lastCharShown = view?.layout?.getLineVisibleEnd(maxLines - 1) ?: 0
                val originalText = view?.text
                view?.maxLines = maxLines
                // Ten characters are trimmed so the suffix fits on the last visible line.
                // coerceAtLeast(0) stops a short final line from giving a negative end index.
                view?.text = view?.text?.subSequence(0, (lastCharShown - 10).coerceAtLeast(0))
                view?.append("... read more")
                view?.setTextColor(0xff00aeef.toInt())
                view?.setOnClickListener {
                    // maxLines still equal to the limit means the text is collapsed, so this tap
                    // expands it.
                    if (view?.maxLines == maxLines) {
                        view?.maxLines = Integer.MAX_VALUE
                        view?.text = originalText
                        view?.append("collapse")
                        val span = SpannableString(view?.text)
                        val start = span.length - "collapse".length
                        val end = span.length
                        span.setSpan(ForegroundColorSpan(0xff00aeef.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        view?.setText(span, TextView.BufferType.SPANNABLE)
                    } else {
                        view?.maxLines = maxLines
                        view?.text = originalText
                        // Collapsing restores the original text and runs the truncation again on
                        // the next layout pass, which reapplies the suffix and this listener.
                        setMoreText(view, maxLines)
                    }
                }
                // The span covers exactly the appended suffix: its start is the total length minus
                // the suffix length.
                val span = SpannableString(view?.text)
                val start = span.length - "... read more".length
                val end = span.length
                span.setSpan(ForegroundColorSpan(Color.GREEN), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view?.setText(span, TextView.BufferType.SPANNABLE);
            }
        }, 0)

    }

    /**
     * Profile data를 view에 반영 한다 - profile image, nickname, follow button, 소개글과 질문 버튼
     */
    internal fun setProfileView(user: User) {
        // A null avatar leaves the image untouched. An empty avatar loads the default drawable,
        // and a URL that fails to load falls back to the same default. Both paths crop the image
        // to a circle.
        user.avatar?.let {
            if (it.isEmpty()) {
                GlideApp.with(context!!)
                    .load(R.drawable.ic_userprofile_default)
                    .circleCrop()
                    .into(requireView().findViewById<ImageView>(R.id.image_avatar))
            } else {
                GlideApp.with(context!!)
                    .load(it)
                    .error(R.drawable.ic_userprofile_default)
                    .circleCrop()
                    .into(requireView().findViewById<ImageView>(R.id.image_avatar))
            }
        }

        //nickname
        user.nickname?.let { requireView().findViewById<TextView>(R.id.text_users_nickname).text = it }
        //position
        user.position?.let {
            requireView().findViewById<TextView>(R.id.text_users_slogan).text = it.toTagBySplitComma()
        }

        // The follower count shows bookmarks_count, the following count shows bookmarked_count,
        // and the visit slot shows thanks_point.
        requireView().findViewById<TextView>(R.id.text_follower_count).text = user.bookmarks_count.toLikeCount()
        requireView().findViewById<TextView>(R.id.text_following_count).text = user.bookmarked_count.toLikeCount()
        requireView().findViewById<TextView>(R.id.text_visit_count).text = user.thanks_point.toLikeCount()

        // Each profile refresh calls this method again and adds one more subscription to
        // disposables2.
        disposables2 += requireView().findViewById<TextView>(R.id.tv_introduction_more).clicks().filterRapidClicks().subscribe(IntroductionStarter(this), Consumer<Throwable> { Timber.e(it) })

        if (!user.introduction.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.text_profile).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_introduction_more).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_profile).text = user.introduction
        } else {
            // 소개글이 없으면 선택한 목표들을 태그로 보여준다
            if (!user.selectedGoals.isNullOrEmpty()) {
                // Builds a space-separated line from the tag of each goal name's first character.
                // For goals "Art" and "Music" this gives the tag of 'A', a space, then the tag of
                // 'M'. If the first goal has a null name, str stays empty, so the next goal starts
                // the string without a leading space.
                var str = ""
                for (goal in user.selectedGoals!!) {
                    if (str.isEmpty()) {
                        str = goal.name?.get(0)?.toTag() ?: ""
                    } else {
                        str = str + " " + (goal.name?.get(0)?.toTag() ?: "")
                    }
                }
                requireView().findViewById<TextView>(R.id.text_profile).text = str
                requireView().findViewById<TextView>(R.id.text_profile).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_introduction_more).visibility = View.VISIBLE
            } else {
                // text_profile keeps the visibility and text it had before in this branch. Only
                // the "more" link is hidden.
                requireView().findViewById<TextView>(R.id.tv_introduction_more).visibility = View.GONE
            }
        }

        // This comparison, like the one in setupToolbarAndMenu, decides every own-page versus
        // other-user choice below.
        val isMyPage = viewModel.userIdx == viewModel.myUserIdx
        requireView().findViewById<ImageView>(R.id.button_edit_profile).visibility = if (isMyPage) View.VISIBLE else View.GONE

        if (isMyPage) {
            requireView().findViewById<ImageView>(R.id.iv_follow).visibility = View.GONE
            requireView().findViewById<View>(R.id.stub_profile_count).visibility = View.VISIBLE

            requireView().findViewById<MaterialCardView>(R.id.layout_question_count).setOnClickListener(AskP2PClickListener(this, user))

            requireView().findViewById<MaterialCardView>(R.id.layout_consulting_count).setOnClickListener(MeetApplyClickListener(this))

            requireView().findViewById<MaterialCardView>(R.id.layout_lesson_request_count).setOnClickListener(LearnRequestClickListener(this, user))
            // Post counts are requested only for the viewer's own page. Their results arrive
            // through the three count observers in observeViewModel.
            viewModel.fetchMyProfilePostCounts()
        } else {
            // Only an explicit false shows the follow icon. A null bookmarked flag hides it, just
            // as true does.
            requireView().findViewById<ImageView>(R.id.iv_follow).visibility = if (user.current_user_actions?.bookmarked == false) View.VISIBLE else View.GONE
        }
        // For another user, the nickname fills the format string, and a null nickname becomes an
        // empty string.
        requireView().findViewById<TextView>(R.id.tv_go_question).text = if (isMyPage) getString(R.string.ask_request_question_to_me) else String.format(getString(R.string.ask_request_direct_question), user.nickname ?: "")

        if (isMyPage) {
            requireView().findViewById<View>(R.id.stub_profile_go_question).visibility = View.GONE
            requireView().findViewById<View>(R.id.stub_profile_go_my_question).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.stub_profile_go_question).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.stub_profile_go_my_question).visibility = View.GONE
        }

        //내 1:1 질문 이동
        requireView().findViewById<View>(R.id.stub_profile_go_my_question).clicks().filterRapidClicks().subscribe({
            // Reuses the same listener as the question-count card, calling it directly with a null
            // view.
            AskP2PClickListener(this, user).onClick(null)
        }, {
            Timber.e(it)
        })

        //1:1 질문 내역
        requireView().findViewById<View>(R.id.stub_profile_go_question).clicks().filterRapidClicks().subscribe(MasterQuestionStarter(this, user), Consumer<Throwable> {
            Timber.e(it)
        })
    }

    /**
     * userData 로드 이후에 반영하는 함수
     */
    internal fun initViewPager(user: User) {
        // The adapter is created once per view and bound to the pager and tabs. Later profile reloads keep
        // the first User passed in, so child pages are not recreated when the profile refreshes.
        if (tabAdapter == null) {
            // Passing the child fragment manager makes this fragment own the pages. context!!
            // requires the fragment to be attached when the first user arrives.
            tabAdapter = ProfilePagerAdapter(context!!, user, viewModel.userIdx == viewModel.myUserIdx ,getChildFragmentManager())
            requireView().findViewById<ViewPager>(R.id.note_main_view_pager).adapter = tabAdapter
            requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.note_main_view_pager))
        }
    }

    /**
     * Activity.setResult replaces any earlier result, so the last follow state reported before the
     * activity finishes is the one delivered. It carries the viewed user's id, the bookmark flag
     * and the caller's list position. Without a host activity it returns early.
     */
    private fun setBookmarkResult(isBookMark : Boolean){
        val activity = activity ?: return
        val res = Intent()
        res.apply {
            putExtra("EXTRA_USER_ID", viewModel.userIdx)
            putExtra("EXTRA_IS_BOOK_MARK", isBookMark)
            putExtra("EXTRA_POSITION", position)
            activity.setResult(Activity.RESULT_OK, this)
        }
    }
}

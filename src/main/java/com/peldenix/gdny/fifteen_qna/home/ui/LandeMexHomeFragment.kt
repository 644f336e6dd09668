/*
 * Runs the 15-to-1 Q&A home screen. onCreate injects dependencies and gets a fragment-scoped
 * TelteVoViewModel. onViewCreated then wires click, swipe, app-bar and scroll listeners, the
 * loading and error observers, the list adapter and the data observers, and finally asks the view
 * model to fetch the boards. The internal open* methods start the other screens, most of them with
 * a slide-in animation, and updateTransition scales the header pieces by a single progress value.
 * Posting a question chains through onActivityResult: a successful upload opens the mention
 * screen, and an OK result from that screen shows a centered toast.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.metion_question.newIntentForMentionQuestionActivity
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.photo_qna.master_guide.newIntentForTelteVoMasterGuideActivity
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import com.peldenix.gdny.util.AppBarLayoutOffsetStateChangedListener
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.margin
import com.peldenix.gdny.util.extensions.size
import com.peldenix.gdny.util.getDp
import com.peldenix.talvaren.R
import app.consulting.members.AppActivity
import app.config.LoginConfig
import cta.preview.PreviewType
import feed.fifteen.cache.QnaMemoryCache
import app.landemex.adapter.LandeMexAdapter2
import app.board.qna.TelteVoViewModel
import app.base.BaseFragment
import app.base.ErrorStateHandler
import com.peldenix.gdny.util.Constants
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import org.json.JSONObject

/**
 * 15대1 Q&A 홈 화면
 */
class LandeMexHomeFragment : BaseFragment(), ErrorStateHandler, HasSupportFragmentInjector {

    /**
     * Set by AndroidSupportInjection.inject in onCreate; supportFragmentInjector hands it to child
     * fragments for their own injection.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Read once in onCreate to build the view model, so injection has to happen before that line
     * runs.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var landeMexRepository: QnaMemoryCache

    /**
     * Stays null until onCreate; every use goes through ?., so calls made before then do nothing.
     */
    internal var viewModel: TelteVoViewModel? = null
    /**
     * Replaced with a new adapter each time setupRecyclerView runs, which is once per view
     * creation.
     */
    internal var listAdapter: LandeMexAdapter2? = null
    internal var offsetState: AppBarLayoutOffsetStateChangedListener.State = AppBarLayoutOffsetStateChangedListener.State.IDLE
    /**
     * Kept so that onDestroyView can detach the exact listener instance that setupRecyclerView
     * added.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        fun newInstance(): LandeMexHomeFragment {
            return LandeMexHomeFragment()
        }
    }

    /**
     * Expands the app bar and jumps the list to its first item; both lookups are null-safe, so
     * nothing happens when the view is gone.
     */
    override fun onScrollTop() {
        view?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.setExpanded(true)
        view?.findViewById<RecyclerView>(R.id.recycler_qna)?.scrollToPosition(0)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment>  = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before the view-model lookup below, which
        // reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than to its view, so the view model and its data outlive
        // view recreation; isMain is set before any observer is attached.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoViewModel::class.java)
        viewModel?.isMain = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Returns null when container is null; the fragment then has no view and onViewCreated is
        // not called.
        return container?.inflate(com.peldenix.talvaren.R.layout.fragment_fifteen_qna_home)
    }

    private fun setupSwipeRefresh() {
        val swipeLayout = view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)
        // The !! throws if the inflated layout has no layout_swipe view.
        swipeLayout!!.setOnRefreshListener(SwipeRefreshHandler(this))
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on every onViewCreated. The fetch is requested only after all four
        // observers are registered, so results the view model publishes reach them.
        viewModel?.let { vm ->
            vm.authentications.observe(viewLifecycleOwner, UserAuthObserver(this))
            vm.interests.observe(viewLifecycleOwner, InterestListObserver(vm, this))
            vm.questions.observe(viewLifecycleOwner, TelteVoQuestionsObserver(this))
            vm.qnaListData.observe(viewLifecycleOwner, LandeMexListObserver(this))
            // fetch data
            vm.fetchQnaBoardsData()
        }

    }

    private fun observeLoadingState() {
        viewModel?.loadingState?.observe(viewLifecycleOwner, LoadingStateObserver2(this))
    }

    private fun setupClickListeners() {
        // Both !! lookups throw if iv_alert or iv_libraries is missing, while the two
        // ConstraintLayout lookups below are skipped quietly when absent.
        view?.findViewById<ImageView>(R.id.iv_alert)!!.setOnClickListener(QuestionClickListener(this))
        view?.findViewById<ImageView>(R.id.iv_libraries)!!.setOnClickListener(AnswerClickListener(this))
        view?.findViewById<ConstraintLayout>(R.id.layout_question)
                ?.setOnClickListener(AnonymousQuestionClickListener(this))
        view?.findViewById<ConstraintLayout>(R.id.layout_solve)
                ?.setOnClickListener(CategoryClickListener(this))
        view?.findViewById<AppBarLayout>(R.id.app_bar_layout)!!.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    private fun createQnaAdapter(): HomeClickAdapter {
        return HomeClickAdapter(this)
    }

    private fun setupRecyclerView() {
        listAdapter = LandeMexAdapter2(createQnaAdapter())
        view?.findViewById<RecyclerView>(R.id.recycler_qna)!!.let {

            it.adapter = listAdapter
            // setup scroll listener
            val layoutManager = it.layoutManager as LinearLayoutManager
            // The cast above throws unless the layout has already given the RecyclerView a
            // LinearLayoutManager.
            scrollListener = QnaScrollListener(it, layoutManager, this)
            // The same instance is stored in scrollListener so it can be removed in onDestroyView.
            it.addOnScrollListener(scrollListener!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: setupRecyclerView runs before observeViewModel, so listAdapter is already
        // assigned when the fetch starts.
        super.onViewCreated(view, savedInstanceState)
        // setup click handler
        setupClickListeners()

        // setup swipe refresh
        setupSwipeRefresh()

        // setup loading state observer
        observeLoadingState()

        // setup error state
        viewModel?.errorState?.observe(viewLifecycleOwner, createErrorStateObserver(requireActivity()))

        // setup recyclerView
        setupRecyclerView()

        // initialize viewModel observer
        observeViewModel()

    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while view is still set; the !! throws if recycler_qna
        // is absent.
        scrollListener?.let {
            view?.findViewById<RecyclerView>(R.id.recycler_qna)!!.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    private fun setLayoutAlpha(alpha: Float) {
        // Both views get the same value, from 0 (invisible) to 1 (fully shown).
        view?.findViewById<LinearLayout>(R.id.layout_background)?.alpha = alpha
        view?.findViewById<View>(R.id.layout_guide_bubble)?.alpha = alpha
    }

    private fun updateSymbolSize(value: Float) {
        view?.findViewById<ImageView>(R.id.iv_symbol)?.let { symbol ->
            if (value == 0f) {
                symbol.size(0, 0)
            } else {
                symbol.size((67.getDp() * value).toInt(), (45.getDp() * value).toInt())
            }
        }
    }

    private fun updateWriteButton(value: Float) {
        view?.findViewById<MaterialCardView>(R.id.layout_write)?.let { button ->
            if (value == 0f) {
                button.elevation = 0f
                button.radius = 0f
                button.margin(0, 0, 0, 0)
            } else {
                button.elevation = 2.getDp() * value
                button.radius = 12.getDp() * value
                val margin = (20.getDp() * value).toInt()
                button.margin(margin, 0, margin, 0)
            }
        }
    }

    private fun updateGuideBubble(value: Float) {
        view?.findViewById<View>(R.id.layout_guide_bubble)?.let { button ->
            if (value == 0f) {
                button.margin(0, 128.getDp(), 0, 0)
            } else {
                val margin = (20.getDp() * value).toInt()
                button.margin(0, 128.getDp(), margin, 0)
            }
        }
    }

    /**
     * Applies one progress value to all four header pieces: value 0 zeroes every scaled size and
     * value 1 gives each its full size.
     */
    internal fun updateTransition(value: Float) {
        setLayoutAlpha(value)
        updateSymbolSize(value)
        updateWriteButton(value)
        updateGuideBubble(value)
    }

    /* 답변 카테고리 선택 */
    internal fun openAnswerCategorySelector() {
        // Returns without showing a dialog until authentications holds a value, because the ANSWER
        // list is built from it.
        viewModel?.authentications?.value ?: return
        val handler = TelteVoInterestHandler(this)
        showCategorySelectorDialog(AppActivity.CategoryType.ANSWER, handler)
    }

    /* 질문하기 */
    internal fun openAnonymousQuestion(bid: Long, params: String) {
        // -1 means no board was chosen, so nothing is started.
        if (bid == -1L) return
        val intent = activity?.newIntentForPostQuestionActivity(bid, categoryName = params)
        // This request code is matched in onActivityResult to chain into the mention question
        // screen.
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_ADDING_FEED_QUESTION)
    }

    /* 마스터 가이드 */
    internal fun openGuideActivity(categoryId: Long?) {
        // Like the other open methods, this does nothing when the fragment is detached from an
        // activity, and it pairs the start with the enter_from_right and hold animations.
        activity?.let { a ->
            val intent = a.newIntentForTelteVoMasterGuideActivity(categoryId = categoryId)
            a.startActivity(intent)
            a.overridePendingTransition(com.peldenix.talvaren.R.anim.enter_from_right, com.peldenix.talvaren.R.anim.hold)
        }
    }

    /* 알림 */
    internal fun openNotifications() {
        activity?.let { a ->
            val intent = a.newIntentForNotificationsActivity()
            startActivity(intent)
            a.overridePendingTransition(com.peldenix.talvaren.R.anim.enter_from_right, com.peldenix.talvaren.R.anim.hold)
        }
    }

    /* 답변 리스트 */
    internal fun openAnswerActivity(uid: Long?) {
        activity?.let { a ->
            val intent = a.newIntentForAlteRioListActivity(TelteVoQuestionFilter.SolveQuestionFilter(uid))
            a.startActivity(intent)
            a.overridePendingTransition(com.peldenix.talvaren.R.anim.enter_from_right, com.peldenix.talvaren.R.anim.hold)
        }
    }

    /* 15대1 Q&A 답변하기 */
    internal fun openLandeMex(board: Board, position: Int) {
        viewModel?.let { vm ->
            vm.saveRepositoryQnaList()
            if (vm.isDataNotEmpty()) {
                val intent = activity?.newIntentForQnaAnswerChatActivity(board.group_id, board.id)
                startActivity(intent)
            }
        }
    }

    /* 포토 Q&A 채팅 */
    internal fun openTelteVoChat(question: TelteVoQuestion) {
        activity?.let { a ->
            val intent = a.newIntentForTelteVoChatActivity(question.id?.toLong())
            a.startActivity(intent)
            a.overridePendingTransition(com.peldenix.talvaren.R.anim.enter_from_right, com.peldenix.talvaren.R.anim.hold)
        }
    }

    /* 라이브 Q&A */
    internal fun openLive(medium: Medium?, position: Int) {
        viewModel?.let { vm ->
            vm.saveRepositoryQnaList()
            if (vm.isDataNotEmpty()) {
                // Passes the medium id, which is null when medium is null, together with the list
                // position.
                val intent = activity?.newIntentForLandeMexActivity(mediumId = medium?.id, position = position)
                startActivity(intent)
            }
        }
    }

    /* 보관함 */
    internal fun openStorageBox() {
        activity?.let { a ->
            viewModel?.let { vm ->
                val intent = StorageBoxActivity.newInstance(a, vm.userId)
                a.startActivity(intent)
                a.overridePendingTransition(com.peldenix.talvaren.R.anim.enter_from_right, com.peldenix.talvaren.R.anim.hold)
            }
        }
    }

    /* 콜 투 액션 */
    internal fun openCallToAction(
            type: PreviewType? = PreviewType.QA_PHOTO,
            params: JSONObject = JSONObject()
    ) {
        // With the defaults, types is listOf(QA_PHOTO) and jsonData is an empty JSONObject;
        // passing type = null sends types as null.
        val intent = activity?.newIntentForCallToActionActivity(
                types = type?.let { listOf(it) },
                jsonData = params
        )
        startActivity(intent)
    }

    /* 게스트 회원이면 로그인 화면으로 이동 */
    internal fun checkProvisionalMember(action: () -> Unit) {
        // Guests are sent to the login intro (argument true) and action never runs for them;
        // members run it right away.
        if (LoginConfig.IS_GUEST) {
            activity?.let { a ->
                a.startActivity(a.newIntentForLoginIntroActivity(true))
            }
        } else {
            action.invoke()
        }
    }

    /* 카테고리 선택 팝업 */
    internal fun showCategorySelectorDialog(type: AppActivity.CategoryType, callback: (Interest) -> Unit) {
        val dialog = AppActivity.newInstance(type)
        // Only the ANSWER type builds a list here, from authentications: a missing category_id
        // becomes -1, a missing name becomes an empty name, and parent_id is null. Other types
        // leave dialog.list as newInstance created it.
        if (type == AppActivity.CategoryType.ANSWER) {
            viewModel?.authentications?.value?.let { auth ->
                dialog.list = auth.map { it ->
                    Interest(
                        id = it.category_id ?: -1,
                        name = it.category_name ?: "",
                        parent_id = null
                    )
                }
            }
        }
        // CategorySelectorInterestAction gets this fragment, the type and the callback, so it can
        // handle a click on a category.
        dialog.onCategoryClickListener = CategorySelectorInterestAction(this, type, callback)
        // showNow adds the dialog to childFragmentManager synchronously instead of scheduling the
        // transaction.
        dialog.showNow(childFragmentManager, AppActivity.javaClass.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_SUCCESS_UPLOAD_QNA from the question screen carries the chosen category and board for the
        // mention step.
        if(requestCode == Constants.REQUEST_CODE_FOR_ADDING_FEED_QUESTION && resultCode == Constants.RESULT_SUCCESS_UPLOAD_QNA) {
            data?.let { intent ->
                val uid = intent.getLongExtra("category_id", -1)
                // Can be null when the extra is absent; it is passed on unchanged.
                val categoryName = intent.getStringExtra("category_name")
                val boardId = intent.getLongExtra("BOARD_ID", -1)
                if(uid < 0 || boardId < 0) return

                val mIntent = activity?.newIntentForMentionQuestionActivity(uid, categoryName, boardId)
                // This request code returns here with RESULT_OK to show the success toast.
                startActivityForResult(mIntent, Constants.REQUEST_CODE_FOR_MENTION_QUESTION)
            }
        }else if (requestCode == Constants.REQUEST_CODE_FOR_MENTION_QUESTION && resultCode == Activity.RESULT_OK) {
            // Shown only for RESULT_OK on the mention request; every other code and result
            // combination is ignored here.
            val toast = Toast.makeText(requireContext(), getString(com.peldenix.talvaren.R.string.mention_question_success), Toast.LENGTH_LONG)
            // The toast's message text is centered where the toast has a view (toast.view is null
            // on newer platforms for toasts that are not custom).
            val v = toast.view?.findViewById<TextView>(android.R.id.message)
            v?.gravity = Gravity.CENTER
            toast.show()
        }
    }

}

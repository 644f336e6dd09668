/*
 * Shows a feed list with pull-to-refresh, header clicks that open Q&A list screens, and board
 * actions, one of which first needs storage and camera permission. Dagger injects the fields
 * before onActivityCreated. There, setupViews installs the listeners and FeedAdapter, and
 * observeViewModel then connects FeedsViewModel: feeds go to the adapter, loading state goes to
 * the swipe spinner, and category changes from TelteVoHomeViewModel trigger a refetch. Each board
 * action saves the board id and body into fields, which onActivityResult hands to the result
 * handlers once a launched screen returns.
 */
package app.board.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.activity.CallToActionLauncher
import app.activity.CallToActionLauncher.RequestCode
import plus.feed.adapter.FeedAdapter
import plus.feed.adapter.FeedViewType
import app.teltevo.home.TelteVoHomeViewModel
import app.config.LoginConfig
import app.feed.model.BoardMapper
import app.board.feed.adapter.P2pViewType
import app.board.feed.adapter.Qna15sViewType
import app.feed.action.BoardActionCallback
import app.feed.action.PlusEventActions
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.qna.newIntentForAsk15sListActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskP2PListActivity
import com.peldenix.gdny.plus.home.ui.PlusHomeFragment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isOK
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_plus_for_me.*
import javax.inject.Inject

class PlusForMeFragment : DaggerFragment(), CallToActionLauncher {
    @Inject
    lateinit var rxPermissions: RxPermissions
    /**
     * Overwritten by every board action and read in onActivityResult. question becomes empty when
     * the board or its body is null, and only the camera result uses boardId.
     */
    private var boardId: Long? = null
    private var question: String = ""

    private val disposables: CompositeDisposable = CompositeDisposable()
    // 저장소·카메라 권한이 허용되면 okFun 을 실행합니다.
    private fun checkPermissionThen(okFun: () -> Unit ) {
        // request emits one combined result, true only when both permissions are granted; a denial
        // does nothing. Observing on the main looper runs okFun on the UI thread.
        disposables += rxPermissions
                .request(  Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.CAMERA  )
                .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .subscribe {isPermission->
                    if(isPermission) okFun()
                }
    }

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var feedViewModelMapper: BoardMapper

    /**
     * Lazy, so the first access in setupViews or observeViewModel comes after Dagger has filled
     * viewModelFactory during attach.
     */
    private val viewModel: FeedsViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(FeedsViewModel::class.java) }
    /**
     * Scoped to this fragment and built by the same injected factory.
     */
    private val plusHomeViewModel: TelteVoHomeViewModel by viewModels { viewModelFactory }
    private val event: PlusEventActions by lazy { PlusEventActions(this) }


    companion object {
        @JvmStatic
        fun newInstance(): PlusForMeFragment {
            return PlusForMeFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun setupViews() {
        // Refreshes the feed and, if a PlusHomeFragment is among the activity's top-level
        // fragments, asks it to update the profile; otherwise only the feed reloads.
        swipe_layout?.setOnRefreshListener {
            viewModel.refresh()
            val fragment = activity?.supportFragmentManager?.fragments?.firstOrNull { it is PlusHomeFragment }
            (fragment as? PlusHomeFragment)?.updateUserProfile()
        }
        val clickListener = object : FeedViewType.OnItemClickListener{
            override fun onClick(view: View, viewType: FeedViewType) {
                // The P2P and Mine headers pass the id stored under "lounge_user_idx_", and the
                // Self header passes the one under "interest_id". Other view types, or a missing
                // activity, do nothing.
                when (viewType){
                    FeedViewType.P2PHeader -> activity?.let {
                        it.startActivity( it.newIntentForAskP2PListActivity( localRepository.getLong("lounge_user_idx_"), P2pViewType.PlusP2P))
                    }
                    FeedViewType.SelfHeader -> activity?.let {
                        it.startActivity( it.newIntentForAskP2PListActivity( localRepository.getLong("interest_id"), P2pViewType.PlusSelf))
                    }
                    FeedViewType.MineHeader -> activity?.let{
                        it.startActivity( it.newIntentForAsk15sListActivity( localRepository.getLong("lounge_user_idx_"), Qna15sViewType.Plus15s ))
                    }
                    else -> {}
                }

            }
        }
        // Without the recycler view, neither the board-action listener nor the adapter is created.
        recycler_plus_for_me?.let {
            val boardActionListener = object : BoardActionCallback{
                override fun onAction(action: String, board: Board?) {
                    // Stored before dispatch, so even ignored actions replace the saved board.
                    this@PlusForMeFragment.boardId = board?.id
                    this@PlusForMeFragment.question = board?.body ?: ""
                    // The answer action waits for the permission check, while profile and
                    // timeline-detail actions go straight to moveActivity. Any other string is
                    // ignored.
                    when (action){
                        "ACTION_MOVE_QNA_ANSWER"  -> checkPermissionThen { event.moveAnswerActivity(board?.body, board?.id) }
                        "ACTION_GO_PROFILES", "ACTION_MOVE_TIME_LINE_DETAIL" -> event.moveActivity(action, board)
                    }
                }
            }
            val adapter = FeedAdapter( clickListener, feedViewModelMapper, boardActionListener )
            it.adapter = adapter
        }
    }

    private fun observeViewModel() {
        // 비회원은 피드를 조회하지 않습니다.
        if (LoginConfig.IS_GUEST) return

        // Runs on every call. If category already holds a value, its observer below receives that
        // value once started and fetches again.
        viewModel.fetchFeeds()
        // Observed with the fragment's view as the lifecycle owner. The adapter is looked up on each
        // emission, so updates are dropped while the recycler view is absent.
        viewModel.feeds.observe(viewLifecycleOwner, androidx.lifecycle.Observer { t ->
            (recycler_plus_for_me?.adapter as? FeedAdapter)?.setData(t)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { swipe_layout?.isRefreshing = it })

        plusHomeViewModel.category.observe(viewLifecycleOwner, androidx.lifecycle.Observer { viewModel.fetchFeeds() })
    }

    private fun initPlaceholder() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupViews runs first so the adapter exists before the feed observer writes to it.
        setupViews()
        initPlaceholder()
        observeViewModel()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera and 15s review results are handled only when OK, while the text review handler
        // always runs and gets the result code itself. Both review handlers receive
        // viewModel.refresh as a callback, and unknown codes are ignored.
        when(RequestCode(requestCode)) {
            RequestCode.FOR_15S_CAMERA ->  if (resultCode.isOK())
                                    activity?.requestCodeFor15sCamera(this, data , boardId, question )
            RequestCode.FOR_TEXT_REVIEW ->  activity?.requestCodeForTextReview(this,  data , question, resultCode, { viewModel.refresh() })
            RequestCode.FOR_15S_REVIEW ->  if (resultCode.isOK())
                                    activity?.requestCodeFor15sReview( this, data, question, defaultBlock = {viewModel.refresh()})
            else -> {}
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null, so no view is created, when container is null.
        return container?.inflate(R.layout.fragment_plus_for_me)
    }



    fun onScrollTop(){
        // Jumps to the first item without animating, and does nothing without the recycler view.
        recycler_plus_for_me?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows one question board and its answers. onViewCreated wires pull-to-refresh and a
 * BoardAdapter, asks the view model for the board by questionId and observes it. bindBoard then
 * fills the header and stores the question text used by the answer flow. Answering goes through
 * checkPermissions, and the camera, review and text-review screens it leads to report back through
 * onActivityResult.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.countOrZero
import com.peldenix.gdny.util.extensions.isOK
import com.tbruyelle.rxpermissions2.RxPermissions
import app.activity.CallToActionLauncher
import app.activity.CallToActionLauncher.RequestCode
import app.board.list.BoardAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_15s_question_reply_list.*
import timber.log.Timber
import javax.inject.Inject

/**
 * 15초 질문과 그 답변 목록 화면
 */
class QuestionReplyListFragment : DaggerFragment(), CallToActionLauncher {

    /**
     * Read from the arguments newInstance sets, so a fragment recreated by the system keeps it;
     * without them Long.NONE stands.
     */
    internal val questionId: Long get() = arguments?.getLong("questionId", Long.NONE) ?: Long.NONE

    /**
     * Passed unchanged to requestCodeFor15sCamera when a camera result arrives; it is null until
     * something assigns it.
     */
    internal var feedId: Long? = null

    /**
     * Set only from a non-null board body in bindBoard and read by the popup dialogs and the
     * result calls. It stays empty until such a board is bound, and a later null body keeps the
     * earlier text.
     */
    internal var question: String = ""
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be injected by then;
     * ViewModelProviders keeps one instance per fragment.
     */
    internal val viewModel: QuestionReplyViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(QuestionReplyViewModel::class.java) }

    @Inject
    lateinit var localRepository: LocalRepository


    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Holds each permission subscription made by checkPermissions.
     */
    private val compositeDisposable = CompositeDisposable()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_15s_question_reply_list, container, false)
    }

    /**
     * The refresh listener and the adapter are attached before the board is requested and
     * observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * RxPermissions emits true only when both permissions are granted, so the callback runs only
     * then. Observing on the main looper keeps the callback on the UI thread.
     */
    internal fun checkPermissions(callback: () -> Unit) {
        compositeDisposable += rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .subscribe(PermissionConsumer(callback))
    }

    /**
     * The adapter routes item clicks to BoardClickListener.
     */
    private fun setupRecyclerView() {
        recycler_15s_list?.adapter = BoardAdapter(BoardClickListener(this))
    }

    private fun setupSwipeRefresh() {
        swipe_layout.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Asks the view model for the board of questionId, then registers BoardObserver on board with
     * this fragment as the lifecycle owner.
     */
    private fun observeViewModel() {
        viewModel.getBoard(questionId)
        viewModel.board.observe(this, BoardObserver(this))
    }

    /**
     * RequestCode.invoke maps the raw code to a known case. Camera and 15s review results are
     * acted on only when resultCode passes isOK, the text review receives resultCode itself, and
     * any other code is ignored. Review and text-review completions refresh the board through
     * UriResultHandler and TextResultHandler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Timber.d("request code = $requestCode")
        when (RequestCode.invoke(requestCode)) {
            RequestCode.FOR_15S_CAMERA -> {
                if (resultCode.isOK()) {
                    activity?.let {
                        it.requestCodeFor15sCamera(this, intent, feedId, question)
                    }
                }
            }
            RequestCode.FOR_15S_REVIEW -> {
                if (resultCode.isOK()) {
                    activity?.let {
                        it.requestCodeFor15sReview(this, intent, question, false, UriResultHandler(this))
                    }
                }
            }
            RequestCode.FOR_TEXT_REVIEW -> {
                activity?.let {
                    it.requestCodeForTextReview(this, intent, question, resultCode, TextResultHandler(this))
                }
            }
            else -> {}
        }
    }

    internal fun bindBoard(board: Board) {
        // A null thanks_count skips toString, and orEmpty then shows an empty string.
        text_likes_count?.text = board.thanks_count?.toString().orEmpty()
        text_question?.let {
            // The question changes only for a non-null body, while the view text below is set to
            // the body even when it is null.
            board.body?.let {
                question = it
            }
            val body = board.body
            it.text = body
        }
        // countOrZero supplies the number for the formatted answer count label.
        text_count_answer?.text = getString(R.string.video15s_reply_list_count, board.answers.countOrZero)
        text_button_answer?.setOnClickListener(AnswerClickListener(this))
    }

    /**
     * Returns false when current_user_actions or has_fifteen_answer is null.
     */
    internal fun canShowAll(board: Board): Boolean {
        return board.current_user_actions?.has_fifteen_answer ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long): QuestionReplyListFragment {
            return QuestionReplyListFragment().apply {
                // Kept in the arguments, so the id outlives a rebuild by the system.
                arguments = bundleOf("questionId" to questionId)
            }
        }
    }

}

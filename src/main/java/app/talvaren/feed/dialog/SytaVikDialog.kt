/*
 * Hosts a bottom sheet whose content view is inflated in onCreateView, with further setup posted
 * to run once that view is ready. onCreate injects dependencies and obtains the fragment-scoped
 * TalvarenViewModel. onViewCreated then wires the dismiss clicks and attaches one LiveData
 * observer per section, plus loading and error observers. Rx click subscriptions are collected in
 * one shared CompositeDisposable. A StartDismissListener, if set, is told when the sheet starts
 * and when it is dismissed.
 */
package app.talvaren.feed.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.board.listener.StartDismissListener
import app.base.ErrorStateHandler
import app.qna.sytavik.viewmodel.TalvarenViewModel
import app.qna.question.list.QuestionListAdapter
import app.marketplace.model.MarketPlaceModel
import app.ui.decoration.LastItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.RxView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Bottom sheet listing a user's questions, meets, lessons, lectures and secret files, each section
 * filled from its own TalvarenViewModel LiveData.
 */
class SytaVikDialog : BottomSheetDialogFragment(), ErrorStateHandler {

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: CommonViewModelFactory

    /**
     * Null until onCreate assigns it. Most callers use safe calls, but observeQuestions
     * dereferences it with !!, so that method must run after onCreate.
     */
    internal var viewModel: TalvarenViewModel? = null

    /**
     * Holds the Rx click subscriptions made here: the parent tap, the question layout tap and each
     * title bound by bindVisibleClick.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Called from onStart and after onDismiss; it can also be set through
     * setOnStateChangedListener.
     */
    var onDialogListener: StartDismissListener? = null

    companion object {
        const val EXTRA_USER_ID: String = "extra_user_id"
        const val EXTRA_USER_NICKNAME: String = "extra_user_nickname"

        /**
         * Stores the id and nickname in the arguments bundle, which Android restores when it
         * recreates the fragment.
         */
        fun newInstance(userId: Long, userNickname: String): SytaVikDialog {
            return SytaVikDialog().apply {
                val bundle = Bundle().apply {
                    putLong(EXTRA_USER_ID, userId)
                    putString(EXTRA_USER_NICKNAME, userNickname)
                }
                arguments = bundle
            }
        }
    }

    // Click handler passed to the feed adapter
    private fun createItemClickHandler(): (MarketPlaceModel) -> Unit {
        return FeedItemClick(this)
    }

    internal fun setupSmallFeedViewItemDecoration(view: RecyclerView) {
        // Adds the decoration only when the list has none yet, so calling this again on the same
        // RecyclerView does not stack bottom offsets.
        if (view.itemDecorationCount <= 0) {
            view.addItemDecoration(LastItemDecoration(bottomOffset = getDp(1)))
        }
    }

    internal fun createAllSmallFeedAdapter(items: List<MarketPlaceModel>): QuestionListAdapter {
        return QuestionListAdapter(localRepository, createItemClickHandler())
                .apply { setItems(items) }
    }

    private fun observeQuestions() {
        // Needs the fragment view, so it runs from onViewCreated. When the question layout is
        // absent, the UI setup is skipped but the questions LiveData is still observed.
        val layout_question = view?.findViewById<View>(R.id.layout_question)
        layout_question?.let {
            //질문하러 가기 버튼 보이기
            //목록 리사이클러뷰 숨기기
            val qeustionLayout = it.findViewById<ConstraintLayout>(R.id.layout_go_question)?.apply {
                visibility = View.VISIBLE
            }
            // The top line is hidden only when the go-question layout was found.
            val top_line = if (qeustionLayout != null) it.findViewById<View>(R.id.view_top_line)?.apply {
                isVisible = false
            } else null

            val question_text = qeustionLayout?.findViewById<TextView>(R.id.tv_question)?.apply {
                // Falls back to an empty nickname when viewModel or its nickname is null.
                val text = viewModel?.userNickname ?: ""
                setText(getString(R.string.master_overlay_question, text))
            }
            qeustionLayout?.let { questionLayout ->
                RxView.clicks(questionLayout)
                        .filterRapidClicks()
                        .subscribe(QuestionToMasterConsumer(it, this@SytaVikDialog), ErrorLogConsumerAlt)
                        .let { disposables.add(it) }
            }


            //하단 목록 타이틀 셋팅

            val title: TextView? = it.findViewById<TextView>(R.id.tv_list_title)
            title?.text = getString(R.string.bottom_sheet_question_title, viewModel!!.userNickname)

            val recyclerView = it.findViewById<RecyclerView>(R.id.recycler)
            recyclerView.isVisible = false
        }

        // Observed against the fragment's lifecycle, like the other section observers.
        viewModel?.questions?.observe(this@SytaVikDialog,
                QuestionListObserver(this@SytaVikDialog))
    }

    private fun observeMeets() {
        viewModel?.meets?.observe(this,
                MeetListObserver(this))
    }

    private fun observeSecretFiles() {
        viewModel?.secretFiles?.observe(this,
                SecretFileListObserver(this))
    }

    private fun bindCloseButton() {
        view?.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener(DismissClickListener(this))
    }

    private fun bindLayoutClick() {
        // Taps on the parent frame dismiss the sheet, and rapid repeat taps are filtered out.
        // view!! holds because onViewCreated calls this after the view exists.
        RxView
                .clicks(view!!.findViewById<FrameLayout>(R.id.layout_parent))
                .filterRapidClicks()
                .subscribe(DismissObserver(this), LogErrorConsumer)
                .let { disposables.add(it) }
    }

    internal fun bindVisibleClick(countOfLesson: Long, tutorTitle: TextView?, action: () -> Unit) {
        // Shows and binds the title only when the count is above three. A count of 4 shows it and
        // makes a tap run action; a count of 3 leaves the title as the layout set it and binds no
        // click.
        if (countOfLesson > 3) {
            tutorTitle?.isVisible = true
            tutorTitle?.let { RxView.clicks(it) }
                    ?.filterRapidClicks()
                    ?.subscribe(InvokeConsumer(this, action), ErrorLogConsumer)
                    ?.let { disposables.add(it) }
        }
    }

    private fun observeLoadingAndErrors() {
        viewModel?.loadingState?.observe(this, LoadingVisibilityObserver(this))
        // Errors are observed against this fragment's lifecycle, so the observer ends with the
        // dismissed sheet.
        viewModel?.errorState?.observe(this, createErrorStateObserver(this))
    }

    private fun observeLectures() {
        viewModel?.lectures?.observe(this, LectureListObserver(this))
    }

    private fun observeLesson() {
        viewModel?.lesson?.observe(this, ClassesSectionObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with RESULT_OK reloads the feeds; other results and
        // cancellations are ignored.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            viewModel?.fetchTalvarenFeeds()
        }
    }

    fun setOnStateChangedListener(listener: StartDismissListener) {
        onDialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before the view
        // model is created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TalvarenViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TopActionbarSizeMarginBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.dialog_talvaren_button, container, false)?.let { view ->
        view.post(TalvarenViewSetup(this@SytaVikDialog, view))

        view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told only after the base class has handled the dismissal.
        onDialogListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        onDialogListener?.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step here reads the view returned by onCreateView; the click bindings are made
        // before the observers are attached.
        bindLayoutClick()
        observeLoadingAndErrors()
        bindCloseButton()
        observeQuestions()
        observeMeets()
        observeLesson()
        observeLectures()
        observeSecretFiles()

    }
}

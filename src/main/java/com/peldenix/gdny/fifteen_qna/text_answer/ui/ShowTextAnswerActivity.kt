/*
 * Shows one board's text answer with its question, author and like count, driven by
 * BoardDetailViewModel. onCreate asks the view model to fetch the board whose id came in the
 * intent. Each init step then attaches observers to view-model LiveData, or Rx click streams on
 * the views. Those observers and handlers receive this activity, which gives them showAnswerDialog
 * and runIfLoggedIn. Click subscriptions go into one CompositeDisposable that onDestroy clears,
 * while LiveData observers follow the activity's lifecycle.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import com.peldenix.gdny.util.extensions.visible
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.config.LoginConfig
import app.talvaren.feed.dialog.SytaVikDialog
import app.board.detail.BoardDetailViewModel
import com.peldenix.gdny.login.signin.ui.SignInNavigation
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_show_text_answer.*
import javax.inject.Inject

class ShowTextAnswerActivity : DaggerAppCompatActivity(), ErrorStateHandler {

    @Inject
    lateinit var viewModelFactory: CommonViewModelFactory
    /**
     * Resolved lazily through the injected factory. Its first use, in onCreate after
     * super.onCreate, comes after Dagger injection, so the lateinit factory is already set.
     */
    val viewModel by viewModels<BoardDetailViewModel> { viewModelFactory }
    private val disposable by lazy { CompositeDisposable() }
    /**
     * Read once on first use; a missing extra yields 0L, which is still passed to fetchBoard.
     */
    val boardId by lazy { intent.getLongExtra(EXTRA_BOARD_ID, 0L) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_text_answer)
        // The fetch starts before any observer is attached. LiveData hands its latest value to an
        // observer when it is attached, so a result that arrives first is not lost.
        viewModel.fetchBoard(boardId)

        initCloseButton()
        initUserUi()
        initAnswerView()
        initQuestion()
        initBackgroundColor()
        initRightMenuShop()
        initLikeButton()
        initLoadingAndErrorStates()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The profile result carries the new bookmark flag; with no data the follow
            // state is left as it is.
            Constants.REQUEST_CODE_FOR_PROFILE -> {
                //책갈피 상태 업데이트
                if (data != null) {
                    // If data is present but lacks this key, the value reads as false and the
                    // follow state is turned off.
                    val isBookMark = data.getBooleanExtra("EXTRA_IS_BOOK_MARK", false)
                    viewModel.updateFollow(isBookMark)
                }
            }
        }
    }

    private fun initCloseButton() {
        // The ?. calls do nothing if the layout has no iv_close view.
        iv_close?.visible = true
        iv_close?.setOnClickListener { finish() }
    }

    private fun initUserUi() {
        viewModel.user.observe(this, UserInfoObserver(this@ShowTextAnswerActivity))
        disposable += iv_follow.clicks().filterRapidClicks(
                FollowClickHandler(this@ShowTextAnswerActivity))
        disposable += layout_user_info.clicks().filterRapidClicks(
                ProfileClickHandler(this@ShowTextAnswerActivity))
    }

    private fun initAnswerView() {
        tv_answer?.movementMethod = ScrollingMovementMethod()
        viewModel.answer.observe(this, AnswerTextObserver((this@ShowTextAnswerActivity)))
    }

    private fun initQuestion() {
        viewModel.question.observe(this, QuestionTextObserver((this@ShowTextAnswerActivity)))
    }

    private fun initBackgroundColor() {
        viewModel.backgroundColor.observe(this, ThumbnailColorObserver(this@ShowTextAnswerActivity))
    }

    private fun initRightMenuShop () {
        disposable += layout_fifteen_qna_right_menu_shop.clicks()
                .filterRapidClicks(ChatClickHandler(this))
    }

    private fun initLikeButton() {
        // Unlike the follow, profile and shop clicks, these taps are not passed through
        // filterRapidClicks, so every tap reaches LikeClickHandler.
        disposable += iv_like.clicks().subscribe(LikeClickHandler(this))
        viewModel.likeCount.observe(this, LikeCountObserver(this@ShowTextAnswerActivity))
    }

    private fun initLoadingAndErrorStates() {
        viewModel.loadingState.observe(this, LoadingVisibilityObserver(this@ShowTextAnswerActivity))
        viewModel.errorState.observe(this, createErrorStateObserver(this@ShowTextAnswerActivity))
    }

    /**
     * Does nothing if either the answer id or the media type is null. Otherwise showNow adds the
     * dialog at once, tagged with the dialog's class name.
     */
    fun showAnswerDialog(answerId : Long?, mediaType : String?){
        when {
            answerId == null -> { }
            mediaType == null -> { }
            else -> {
                SytaVikDialog.newInstance(answerId, mediaType)
                        .showNow(supportFragmentManager, SytaVikDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Guests are sent to the login intro screen and the action is not run. Because the function is
     * inline, callers can return from inside the action lambda.
     */
    inline fun runIfLoggedIn(action: () -> Unit) {
        if (LoginConfig.IS_GUEST) {
            startActivity(SignInNavigation.newIntentForLoginIntroActivity(this, true))
        } else {
            action()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every click subscription added in the init steps, stopping the streams that
        // refer to this activity.
        disposable.clear()
    }
}

/*
 * Shows questions similar to a draft and lets the user post it anyway. onCreate injects, inflates
 * the layout and hands the launching intent to the view model. It then wires the toolbar,
 * observers and post button before starting the similar-question fetch. The view model holds the
 * data, and LiveData observers push results, loading, errors and upload success back into the
 * screen. finishWithResult ends the screen with a result code and board id for the caller.
 */
package com.peldenix.gdny.post.rawtext

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmDialog
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.rawtext.viewmodel.SearchQuestionsViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_search_questions.*
import javax.inject.Inject
import com.jakewharton.rxbinding3.view.clicks

class SearchQuestionsActivity : dagger.android.support.DaggerAppCompatActivity(), ErrorStateHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These tags are used to find confirm dialogs that the fragment manager restored after
     * recreation, so that their listeners can be attached again.
     */
    internal val quitDialogTag = "QuitDialog"
    internal val uploadDialogTag = "UploadAlertDialog"

    /**
     * The view model is created lazily and scoped to this activity's store. The factory is read
     * only on first access, so viewModel must not be used before injection.
     */
    internal val viewModel by ViewModelLazy(SearchQuestionsViewModel::class, { viewModelStore }, { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything touches
        // viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_questions)

        // The intent reaches the view model before fetchSimilarQuestions below runs.
        passIntentToViewModel()
        setupToolbar()
        observeViewModel()
        setupPostButton()

        // This is called on every onCreate, including when the activity is recreated.
        viewModel.fetchSimilarQuestions()

        // If no dialog with this tag exists, as? yields null and nothing is attached; otherwise
        // the restored dialog gets its positive action again.
        val quitDialog = supportFragmentManager.findFragmentByTag(quitDialogTag) as? ConfirmDialog
        quitDialog?.positiveListener = ShowErrorAction(this)

        // Same reattachment as above, for the upload dialog.
        val uploadDialog = supportFragmentManager.findFragmentByTag(uploadDialogTag) as? ConfirmDialog
        uploadDialog?.positiveListener = UploadAction(this)
    }

    /**
     * Sets the result with the board id extra, which is null by default, before finishing. A code
     * of 0 equals Activity.RESULT_CANCELED.
     */
    internal fun finishWithResult(code: Int = 0, id: Long? = null) {
        setResult(code, Intent().apply {
            putExtra("board_id", id)
        })
        finish()
        // This call comes after finish, so the hold and slide-down animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    /**
     * CheckResult is suppressed because the result of filterRapidClicks is not stored.
     */
    @SuppressLint("CheckResult")
    private fun setupPostButton() {
        button_post_question.clicks()
                .filterRapidClicks(UntransitAction(this))
    }

    private fun passIntentToViewModel() {
        viewModel.setupIntent(intent)
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.qna_search_result)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        button_close.setOnClickListener(QuitClickListener(this))

        // The body is read straight from the intent's body extra; a missing extra gives null,
        // which leaves the text empty.
        tv_feed_body.text = intent.getStringExtra("body")
    }

    /**
     * The observers are tied to this activity's lifecycle, so they stop when it is destroyed and
     * are registered again in each onCreate.
     */
    private fun observeViewModel() {
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.loadingState.observe(this, LoadingVisibilityObserver(this))
        viewModel.results.observe(this, SearchResultsObserver(this))
        viewModel.onSuccessUpload.observe(this, ResultCodeObserver(this))
    }

}

/*
 * Screen for writing a new question post or editing an existing one, either open to many masters
 * or addressed to one master, who may be the current user. onCreate reads the intent extras first,
 * because the question type, board id and master nickname they set drive the toolbar, hint and
 * button setup that follow. The interests stream fills the category list and is chained into a
 * board fetch whose result goes to setBoardData, which prefills the category and body. The body
 * text, categoryId and categories list are shared state read by updateButtonStates and
 * updateSelectedCategory. Handler objects call back into the public methods to pick a category,
 * submit, and close with a result.
 */
package com.peldenix.gdny.post.rawtext

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.consulting.members.AppActivity
import app.dialog.ConfirmDialog
import app.base.BaseActivity
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PostQuestionActivity : BaseActivity(), HasSupportFragmentInjector {

    enum class QuestionType { TO_VARIOUS_MASTERS, TO_ONE_MASTER, TO_ME }

    /**
     * Tag of the quit confirmation dialog; onCreate looks the dialog up by this tag to reattach
     * its positive listener, since a restored dialog does not keep the listener object.
     */
    internal val dialogTag = "QuitDialog"

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    var questionType = QuestionType.TO_ONE_MASTER
    /**
     * Pairs of category id and display name, looked up by updateSelectedCategory; it stays empty
     * until the interests request has been mapped.
     */
    val categories = mutableListOf<Pair<Long, String>>()
    /**
     * -1 means no category is chosen, and both upload buttons stay disabled while it is -1.
     */
    var categoryId = -1L
    var selectedCategoryName = ""
    /**
     * -1 marks a new question; any other value switches the toolbar title to the edit string and
     * is the id passed to updateFeed.
     */
    var boardId = -1L
    var masterId = -1L
    private var masterNickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields and the fragment injector
        // exist before any restored fragment or later setup step uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_question)

        // Must run before the setup calls, since they all branch on questionType, boardId or
        // masterNickname.
        readIntentExtras()
        setupToolbar()
        setupCategoryLayout()
        setupBodyInput()
        setupUploadButtons()
        loadInterests()

        (supportFragmentManager.findFragmentByTag(dialogTag) as? ConfirmDialog)?.positiveListener = PostQuestionCloseAction(this)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun showLoading() = findViewById<ProgressBar>(R.id.view_loading).setVisible(true)

    override fun hideLoading() = findViewById<ProgressBar>(R.id.view_loading).setVisible(false)

    private fun readIntentExtras() {
        // Missing extras fall back to -1 or an empty string, the same sentinels that the rest of
        // the class checks for.
        categoryId = intent.getLongExtra("category_id", -1L)
        selectedCategoryName = intent.getStringExtra("category_name") ?: ""
        boardId = intent.getLongExtra("board_id", -1L)
        masterId = intent.getLongExtra("master_id", -1L)
        masterNickname = intent.getStringExtra("master_nickname") ?: ""

        questionType =
            if (masterId == -1L) {
                QuestionType.TO_VARIOUS_MASTERS
            } else {
                // The master id is compared with the stored user id; for example, master_id 42
                // with a stored value of 42 gives TO_ME, and any other value gives TO_ONE_MASTER.
                when (masterId) {
                    localRepository.getLong("lounge_user_idx_") -> QuestionType.TO_ME
                    else -> QuestionType.TO_ONE_MASTER
                }
            }
    }

    private fun setupToolbar() {
        // Open questions hide the plain upload button and route closing through the quit dialog;
        // addressed questions close from the toolbar navigation icon and show the upload button
        // instead.
        if (questionType == QuestionType.TO_VARIOUS_MASTERS) {
            findViewById<Toolbar>(R.id.toolbar).title = if (boardId == -1L) getString(R.string.title_feed_add_new_question) else getString(R.string.title_feed_edit_question)
            findViewById<AppCompatButton>(R.id.button_feed_upload).visibility = View.GONE
            findViewById<ImageView>(R.id.button_close).setOnClickListener(QuitDialogClickListener(this))
        } else {
            findViewById<Toolbar>(R.id.toolbar).title = if (boardId == -1L) getString(R.string.title_feed_add_question) else getString(R.string.title_feed_edit_question)
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_close)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(CloseClickListener(this))
            findViewById<ImageView>(R.id.button_close).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.button_feed_upload).visibility = View.VISIBLE
        }
    }

    private fun setupCategoryLayout() = findViewById<ConstraintLayout>(R.id.layout_feed_category).setOnClickListener(this, CategoryClickHandler(this))

    private fun setupBodyInput() {
        val editText = findViewById<AppCompatEditText>(R.id.et_feed_body)

        if (questionType == QuestionType.TO_VARIOUS_MASTERS)
            editText.hint = getString(R.string.feed_question_to_various_master_hint)
        else
            editText.hint = getString(R.string.feed_question_to_master_hint, masterNickname)

        // Each change of the body text reaches BodyLengthLimiter on the main thread; the
        // subscription is added to viewCompositeDisposable rather than being dropped.
        viewCompositeDisposable += editText
            .textChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BodyLengthLimiter(this), ErrorLogConsumer)

        // The filter truncates input that would exceed 501 characters, so pasting 600 characters
        // keeps only the first 501.
        editText.filters = arrayOf(InputFilter.LengthFilter(501))
    }

    private fun setupUploadButtons() {
        val viewMastersButton = findViewById<AppCompatButton>(R.id.button_feed_upload_and_mention_master)
        // Only open questions show the mention button, and it opens search; the other types wire
        // the plain upload button to submit directly.
        viewMastersButton.visibility = if (questionType == QuestionType.TO_VARIOUS_MASTERS) View.VISIBLE else View.GONE

        if (questionType == QuestionType.TO_VARIOUS_MASTERS) {
            findViewById<AppCompatButton>(R.id.button_feed_upload_and_mention_master).setOnClickListener(this, SearchClickHandler(this))
        } else {
            findViewById<AppCompatButton>(R.id.button_feed_upload).setOnClickListener(this, SubmitClickHandler(this))
        }
    }

    private fun loadInterests() {
        // Interests are mapped into categories, filtered by id, and each surviving item is chained
        // into a board fetch in order; errors from this chain are ignored.
        repository.getInterests()
            .compose(Rx.applyUiDefault(this))
            .map(CategoryListMapper(this))
            .filter(IsValidIdFilter)
            .concatMap(BoardFetcher(this))
            .subscribe(BoardDataConsumer(this), IgnoreErrorConsumer)
    }

    fun updateButtonStates() {
        // The body is trimmed first, so a body of only spaces counts as empty and keeps the
        // buttons disabled.
        val hasBody = !findViewById<AppCompatEditText>(R.id.et_feed_body).text?.trim().isNullOrEmpty()
        findViewById<AppCompatButton>(R.id.button_feed_upload).isEnabled = hasBody && categoryId != -1L
        findViewById<AppCompatButton>(R.id.button_feed_upload_and_mention_master).isEnabled = hasBody && categoryId != -1L
    }

    fun setBoardData(board: Board?) {
        if (board == null) return

        // A board without a category id resets categoryId to -1, which disables uploading until
        // the user picks a category.
        categoryId = board.category_id ?: -1
        updateSelectedCategory()

        // setText emits through textChanges, so a prefilled body also passes through the length
        // limiter.
        findViewById<AppCompatEditText>(R.id.et_feed_body).setText(board.body)
    }

    fun updateSelectedCategory() {
        val textView = findViewById<TextView>(R.id.tv_selected_category)

        if (categoryId != -1L) {
            // If the id is not among the loaded categories, the default label is shown instead of
            // a stale or empty name.
            textView.text = categories.firstOrNull { it.first == categoryId }?.second ?: getString(R.string.feed_question_to_master_default_category)
        } else {
            textView.text = getString(R.string.feed_question_to_master_default_category)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The question search is the request this screen waits on; RESULT_CLOSE_ALL closes with a
        // default result, RESULT_SUCCESS_UPLOAD_QNA forwards the board id it returns, and anything
        // else, including a cancel, returns focus to the body so the user keeps editing.
        if (requestCode == Constants.REQUEST_CODE_FOR_SEARCHING_QUESTIONS) {
            when {
                resultCode == Constants.RESULT_CLOSE_ALL -> finishWithResult()
                // When data is null, the forwarded board id is null.
                resultCode == Constants.RESULT_SUCCESS_UPLOAD_QNA -> finishWithResult(Constants.RESULT_SUCCESS_UPLOAD_QNA, data?.getLongExtra("board_id", -1L))
                else -> {
                    findViewById<AppCompatEditText>(R.id.et_feed_body)?.requestFocus()
                }
            }
        }

        // super runs after this screen's own handling, so the base class still receives every
        // result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showCategoryPicker() {
        val categoryType = if (questionType == QuestionType.TO_VARIOUS_MASTERS) {
            AppActivity.CategoryType.QNA
        } else {
            AppActivity.CategoryType.MASTER_QUESTION
        }

        // The picker type follows the question type; showNow adds the dialog immediately under its
        // class name as the tag.
        val dialog = AppActivity.newInstance(categoryType)
        dialog.setOnCategoryClickListener(CategorySelectedHandler(this))
        dialog.showNow(supportFragmentManager, AppActivity::class.java.simpleName)
    }

    fun uploadQuestion(body: QnaPostRequest) {
        // New posts go through uploadFeedQuestion; edits use updateFeed, which sends the existing
        // boardId.
        repository.uploadFeedQuestion(body)
            .compose(Rx.applyUiDefault(this))
            .map(BoardMapper)
            .subscribe(UploadSuccessHandler(this), UploadFailureConsumer)
    }

    fun updateFeed(body: QnaPostRequest) {
        repository.updateFeedQuestion(boardId, body)
            .compose(Rx.applyUiDefault(this))
            .map(BoardExtractor)
            .subscribe(UploadSuccessConsumer(this), UploadErrorConsumer)
    }

    /**
     * With the defaults, resultCode 0 is Activity.RESULT_CANCELED and the board id extra is null;
     * the current category id and name are always returned.
     */
    fun finishWithResult(resultCode: Int = 0, boardId: Long? = null) {
        val intent = Intent()
        intent.putExtra("BOARD_ID", boardId)
        intent.putExtra("category_id", categoryId)
        intent.putExtra("category_name", selectedCategoryName)

        setResult(resultCode, intent)
        finish()
        // Called after finish so this closing animation replaces the default transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }
}

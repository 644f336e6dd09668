/*
 * Shows a screen for writing a question, or for editing one when a positive board_id arrives in
 * the launch intent. onCreate injects dependencies before super.onCreate and inflates the layout.
 * It then reads the id and builds the toolbar, whose title depends on that id. The toolbar's close
 * icon and menu action reach the activity through small nested listener classes that hold a
 * reference to it. Loading a board only logs the response or the error, and closing always returns
 * RESULT_CANCELED with a slide-down transition.
 */
package com.peldenix.gdny.group.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_add_edit_question.*
import timber.log.Timber
import javax.inject.Inject

class AddAndEditQuestionActivity : BaseActivity() {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    /**
     * -1 means no board was passed; setupToolbar and loadBoard both compare against it.
     */
    private var boardId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_question)

        loadBoardIdFromIntent()
        setupToolbar()
    }

    private fun loadBoardIdFromIntent() {
        // Must run before setupToolbar, which reads boardId to choose between the edit title and
        // the new-question title.
        boardId = intent.getLongExtra("board_id", -1L)
        if (boardId > 0) {
            loadBoard(boardId)
        }
    }

    private fun setupToolbar() {
        val title = if (boardId > -1) "질문수정하기" else "질문하기"
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.nav_ic_close)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.inflateMenu(R.menu.answer_question_actions)
        toolbar.setOnMenuItemClickListener(CompleteMenuItemListener(this))
    }

    class CompleteMenuItemListener(
            private val activity: AddAndEditQuestionActivity): Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            activity.validateQuestionText()
            return true
        }
    }

    fun validateQuestionText() {

        val contents = edit_text_messsage.text.toString().trim()

        // 30 UTF-8 bytes: at least 10 Korean characters or 30 Latin letters/digits
        if (contents.toByteArray().size < 30) {
            // Example: after trimming, 9 Korean syllables are 27 bytes and are rejected, while 10
            // are 30 bytes and pass; leading and trailing spaces never count.
            showToast("질문은 10글자 이상 입력해주세요. (영문/숫자의 경우 30글자 이상)")
            return
        }

        if (this.boardId < -1L) {

        } else if (this.boardId == -1L) {

        }
    }

    class BackClickListener(private val activity: AddAndEditQuestionActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.onBackPressed()
        }
    }

    private fun loadBoard(id: Long) {
        if (id > -1) {
            // Both outcomes only reach the log: BoardLoadedConsumer prints the Response and
            // BoardErrorConsumer prints the Throwable.
            repository.getBoard(id).compose(Rx.applyUiDefault(this))
                    .subscribe(BoardLoadedConsumer(this), BoardErrorConsumer)
        }
    }

    class BoardLoadedConsumer(private val activity: AddAndEditQuestionActivity): Consumer<Response> {
        override fun accept(response: Response) {
            Timber.d("loadBoard " + response)
        }
    }

    object BoardErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.e("error loadBoard " + t)
        }
    }

    override fun showLoading() {
        // showLoading and hideLoading are BaseActivity overrides that look up and toggle the same
        // view_loading bar on each call.
        val loadingView = findViewById<ProgressBar>(R.id.view_loading)
        loadingView.setVisible(true)
    }

    override fun hideLoading() {
        val loadingView = findViewById<ProgressBar>(R.id.view_loading)
        loadingView.setVisible(false)
    }

    private fun closeView(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
        // Called right after finish, so the previous screen holds still while this one slides
        // down.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onBackPressed() {
         // The toolbar close icon also ends here, because BackClickListener calls onBackPressed.
         closeView(RESULT_CANCELED, null)
    }
}

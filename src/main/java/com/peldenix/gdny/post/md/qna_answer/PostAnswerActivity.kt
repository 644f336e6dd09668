/*
 * Hosts the markdown editor for writing a new answer to a question or editing an existing one.
 * onCreate reads the question and answer ids from the intent, rearranges the editor toolbar and
 * shows the question. Then loadFeedAnswer either starts blank or fetches the existing answer,
 * whose data reaches setBoardAnswerData through AnswerLoadedConsumer. Taps on the upload button
 * flow through UploadClickConsumer to postUploader. A successful upload ends in a non-cancelable
 * dialog whose confirm button finishes with an OK result. A feedAnswerId of -1 marks a new answer,
 * both for the toolbar title and for the upload call.
 */
package com.peldenix.gdny.post.md.qna_answer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.markdown.editor.BasePostEditActivity
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.PostUploader
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_post_answer.*
import java.lang.ref.WeakReference

class PostAnswerActivity : BasePostEditActivity() {

    override fun setupMenuButtons() {
        super.setupMenuButtons()
        // Rapid repeat taps are filtered out before reaching UploadClickConsumer, and the
        // subscription is added to viewCompositeDisposable. UploadErrorConsumer receives errors
        // raised on this click stream.
        viewCompositeDisposable += button_feed_upload.clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(UploadClickConsumer(this),UploadErrorConsumer(this))
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun onUploadSuccess(boardId:Long, message:String) {
        val dialog = AlertDialog
                .Builder(this)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.dialog_confirm, ConfirmClickListener(this@PostAnswerActivity))
                .create()
        // Not cancelable, so back presses and outside taps do not dismiss it, and leaving goes
        // through ConfirmClickListener.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        // postUploader was created in onCreate and is released here before the base class tears
        // down.
        postUploader.release()
        super.onDestroy()
    }

    /**
     * Id of the question being answered, or -1 if the intent carried none; read by
     * ConfirmClickListener and UploadClickConsumer.
     */
    internal var feedId: Long = -1L
    private var feedTitle: String? = null
    private var feedBody: String? = null
    private var feedAvatar: String? = null
    private var feedNickname: String? = null
    /**
     * -1 when composing a new answer, otherwise the id of the answer being edited.
     */
    internal var feedAnswerId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger-android activities inject before super.onCreate, so injected fields are set
        // before base setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_answer)

        // Created after setContentView and before setupMenuButtons, because the upload clicks
        // wired there call into it.
        postUploader = PostUploader(WeakReference(this),WeakReference(postRepository),WeakReference(this))

        feedId=intent.getLongExtra("EXTRA_FEED_ID",-1L)
        feedTitle=intent.getStringExtra("EXTRA_FEED_TITLE")
        feedBody=intent.getStringExtra("EXTRA_FEED_BODY")
        feedAvatar=intent.getStringExtra("EXTRA_FEED_AVATAR")
        feedNickname=intent.getStringExtra("EXTRA_FEED_NICKNAME")
        feedAnswerId = intent.getLongExtra("EXTRA_FEED_ANSWER_ID",-1L)

        // The storage and camera request code is passed to checkPermissions.
        checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)

        // restoreFocus is overridden below to hide unused menu buttons and move the attachment
        // buttons.
        restoreFocus()
        observeEditor()
        setupMenuButtons()

        setScrollTouchListener()
        hideLoading()

        // For example, an intent built without an answer id yields -1 here and the new-answer
        // title, and any other id shows the edit title.
        if (feedAnswerId == -1L)
            toolbar.title = getString(R.string.title_feed_answer)
        else
            toolbar.title = getString(R.string.title_feed_edit_answer)

        toolbar.setNavigationIcon(R.drawable.nav_ic_close)
        toolbar.setNavigationOnClickListener(CloseClickListener(this@PostAnswerActivity))
        text_question_title.setText(feedTitle)
        text_question_body.setText(feedBody)
        text_answer_nickname.setText(feedNickname)
        // The avatar is circle-cropped, with the default profile image shown as a placeholder.
        GlideApp.with(this@PostAnswerActivity)
                .load(feedAvatar)
                .placeholder(R.drawable.ic_userprofile_default)
                .apply(RequestOptions.circleCropTransform())
                .override(image_answer_avatar.width, image_answer_avatar.height)
                .into(image_answer_avatar)

        // Enabled first; loadFeedAnswer disables it again while an existing answer is fetched.
        setUploadButtonEnabled(true)
        loadFeedAnswer()
    }

    // -1 means a new answer; otherwise the existing answer is loaded for editing.
    @SuppressLint("CheckResult")
    private fun loadFeedAnswer() {
        if (feedAnswerId == -1L) {
            setInitialElement()
        } else {
            // Kept disabled until AnswerLoadedConsumer or AnswerLoadErrorConsumer re-enables it.
            setUploadButtonEnabled(false)
            repository.getBoard(feedAnswerId)
                    .compose(Rx.applyUiDefault<BoardResponse>(this))
                    .subscribe(AnswerLoadedConsumer(this),AnswerLoadErrorConsumer(this));
        }
    }

    /**
     * Fills the editor from the loaded answer's body_json and renders it. It then records the
     * board on postUploader as the origin board for the later upload.
     */
    internal fun setBoardAnswerData(board: Board) {
        mdPostEditor.setDataSet(board.body_json)
        renderBoard(board)
        setInitialElement()
        postUploader.setOriginBoard(board)
    }

    // Hides the menu buttons an answer doesn't use and moves the attachment buttons to the left bar.
    override fun restoreFocus() {
        button_menu_heading.visibility = View.GONE
        button_menu_quotation.visibility = View.GONE
        button_menu_divider.visibility = View.GONE
        button_menu_list.visibility = View.GONE

        // A view must leave its old parent before addView, which throws for a view that already
        // has a parent.
        layout_right.removeView(button_menu_attachment_file_and_link)
        layout_left.addView(button_menu_attachment_file_and_link)
        val buttonLayoutParams = button_menu_attachment_file_and_link.layoutParams as LinearLayout.LayoutParams
        // The 8 dp left margin spaces the moved button from its neighbour in the left bar.
        buttonLayoutParams.setMargins(8.dpToPx(), 0, 0, 0)
        button_menu_attachment_file_and_link.layoutParams = buttonLayoutParams

        layout_right.removeView(button_menu_attachment_cam)
        layout_left.addView(button_menu_attachment_cam)
        val buttonLayoutParams2 = button_menu_attachment_cam.layoutParams as LinearLayout.LayoutParams
        buttonLayoutParams2.setMargins(8.dpToPx(), 0, 0, 0)
        button_menu_attachment_cam.layoutParams = buttonLayoutParams2
    }

}

/*
 * Provides the post editor for certifying a mission, built on BasePostEditActivity. onCreate reads
 * the mission, step, group and user-mission values from the launching Intent; if all three ids are
 * present, loadMission fetches the mission, and its success consumer calls showMission, which
 * writes the title line and the tag text and keeps the tags. Upload clicks go to
 * UploadClickConsumer, which sends the post through postUploader, and onUploadSuccess then shows a
 * dialog whose confirm button returns the board id. The -1 defaults act as "missing" markers,
 * checked both in onCreate and again before upload.
 */
package com.peldenix.gdny.post.md.mission_cert

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.markdown.editor.BasePostEditActivity
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.PostUploader
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.toTag
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.lang.ref.WeakReference

class PostMissionCertActivity : BasePostEditActivity() {

    /**
     * Filled by showMission from the mission's tag_list and passed by UploadClickConsumer to
     * uploadMissionCert as the post's tags.
     */
    var tags = ArrayList<String>()
    /**
     * A value of -1 means the id was absent from the Intent; onCreate and UploadClickConsumer both
     * refuse to load or upload while missionId, studyGroupId or userMissionsId is -1.
     */
    var missionId: Long = -1L
    /**
     * Used only for display in the mission title line.
     */
    private var missionStep: Int = -1
    var studyGroupId: Long = -1L
    private var studyGroupName: String = ""
    /**
     * Sent to the uploader as the missionId argument of uploadMissionCert.
     */
    var userMissionsId: Long = -1L

    internal fun showMission(mission: Mission) {
        val studyGroupMissionTextView = findViewById<TextView>(R.id.text_study_group_mission)
        val missionName = mission.name
        // The title line is the feed_mission_cert_steps string formatted with the mission name and
        // the step as text.
        studyGroupMissionTextView.setText(getString(R.string.feed_mission_cert_steps, missionName, missionStep.toString()))

        // With a null tag_list the hashtag view keeps its current text; otherwise the text is
        // cleared and rebuilt.
        mission.tag_list?.let { tagList ->
            tags.addAll(tagList)
            findViewById<TextView>(R.id.text_feed_hashtag).let { textFeedHashTag ->
                textFeedHashTag.text = ""
                tagList.forEach { tag ->
                    val previousTagTexts: String = findViewById<TextView>(R.id.text_feed_hashtag).text.toString()
                    findViewById<TextView>(R.id.text_feed_hashtag).let {
                        it.setTextColor(ContextCompat.getColor(this, R.color.text_5a76a0))
                    }

                    findViewById<TextView>(R.id.text_feed_hashtag).text = "${previousTagTexts}${tag.toTag()} "
                }

                // An empty tag_list leaves the text empty, so the view switches to the text_999999
                // colour and the feed_select_tag prompt.
                findViewById<TextView>(R.id.text_feed_hashtag).text.toString().let { currentHashTagText ->
                    if (currentHashTagText.isEmpty()) {
                        findViewById<TextView>(R.id.text_feed_hashtag).let {
                            it.setTextColor(ContextCompat.getColor(this, R.color.text_999999))
                        }

                        findViewById<TextView>(R.id.text_feed_hashtag).text = getString(R.string.feed_select_tag)
                    }
                }
            }
        }

        setInitialElement()
    }

    @SuppressLint("CheckResult")
    private fun loadMission() {
        // The upload button stays off until MissionSuccessConsumer turns it back on, so nothing
        // can be sent before the mission and its tags have loaded.
        setUploadButtonEnabled(false)

        repository
            .getStudyMission(missionId)
            .compose(Rx.applyUiDefault(this))
            .map { response -> response.study_mission }
            .subscribe(MissionSuccessConsumer(this), MissionErrorConsumer(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected dependencies are in place before the
        // base class's onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_post_mission_cert)

        // The uploader holds only weak references to the activity and postRepository, and
        // onDestroy releases it.
        postUploader = PostUploader(WeakReference(this), WeakReference(postRepository), WeakReference(this))

        // Missing extras fall back to -1, which the check below treats as an invalid mission.
        missionId = intent.getLongExtra(EXTRA_MISSION_ID, -1L)
        missionStep = intent.getIntExtra(EXTRA_MISSION_STEP, -1)
        studyGroupId = intent.getLongExtra(EXTRA_STUDY_GROUP_ID, -1L)
        studyGroupName = intent.getStringExtra(EXTRA_STUDY_GROUP_NAME)
        userMissionsId = intent.getLongExtra(EXTRA_USER_MISSIONS_ID, -1L)

        // This request code comes back in the permission result.
        checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)
        restoreFocus()
        observeEditor()
        setupMenuButtons()
        setScrollTouchListener()
        setScrollTouchListener()

        findViewById<View>(R.id.layout_app_bar).findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_mission_post_write)
        findViewById<View>(R.id.layout_app_bar).findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.chat_answer_close)
        // Tapping the toolbar's close icon cancels the screen through CloseClickListener.
        findViewById<View>(R.id.layout_app_bar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(CloseClickListener(this))

        //6.멤버십방이름
        findViewById<TextView>(R.id.text_study_group_name).text = studyGroupName

        // If any id is missing, the invalid-mission alert is shown and the mission lookup is
        // skipped.
        if (missionId == -1L || studyGroupId == -1L || userMissionsId == -1L) {
            val message = getString(R.string.feed_mission_cert_error_invalid_mission)
            showAlertDialog(message)
        } else
            loadMission()   //4.studyMissionId로 미션조회
    }

    override fun setupMenuButtons() {
        super.setupMenuButtons()

        // Upload clicks are throttled by filterRapidClicks and added to viewCompositeDisposable;
        // errors in the stream go to UploadErrorConsumer.
        this.viewCompositeDisposable += findViewById<TextView>(R.id.button_feed_upload).clicks()
            .filterRapidClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadClickConsumer(this), UploadErrorConsumer(this))

        setMissonMenuAttachmentCam()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onUploadSuccess(boardId: Long, message: String) {
        // Shows the upload message in an untitled dialog whose only button returns the new board
        // id.
        val dialog = AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.dialog_confirm, ConfirmClickListener(this, boardId))
            .create()
        // Neither back nor tapping outside can dismiss the dialog, so the only way out is the
        // confirm button, which returns the board id.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        // The uploader is released before the base class tears down.
        postUploader.release()
        super.onDestroy()
    }

    /**
     * Hides four formatting buttons and moves the file/link and camera attachment buttons from
     * layout_right to layout_left, each with an 8dp left margin.
     */
    override fun restoreFocus() {
        findViewById<ImageView>(R.id.button_menu_heading).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_quotation).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_divider).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_list).visibility = View.GONE

        //미션인증 : 첨부 버튼을 왼쪽으로 이동
        var tmp: ImageView
        var params: LinearLayout.LayoutParams
        // also() captures the button in tmp before it is removed; a view must be detached from its
        // parent before another parent's addView accepts it.
        findViewById<LinearLayout>(R.id.layout_right).removeView(findViewById<ImageView>(R.id.button_menu_attachment_file_and_link).also { tmp = it })
        findViewById<LinearLayout>(R.id.layout_left).addView(tmp)
        tmp = findViewById(R.id.button_menu_attachment_file_and_link)
        params = tmp.layoutParams as LinearLayout.LayoutParams
        params.setMargins(8.dpToPx(), 0, 0, 0)
        // Assigning the params back applies the 8dp left margin in the new parent.
        findViewById<ImageView>(R.id.button_menu_attachment_file_and_link).layoutParams = params

        // The camera button is moved the same way; because addView appends, it ends up after the
        // file/link button.
        findViewById<LinearLayout>(R.id.layout_right).removeView(findViewById<ImageView>(R.id.button_menu_attachment_cam).also { tmp = it })
        findViewById<LinearLayout>(R.id.layout_left).addView(tmp)
        tmp = findViewById(R.id.button_menu_attachment_cam)
        params = tmp.layoutParams as LinearLayout.LayoutParams
        params.setMargins(8.dpToPx(), 0, 0, 0)
        findViewById<ImageView>(R.id.button_menu_attachment_cam).layoutParams = params
    }
}

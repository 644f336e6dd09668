/*
 * Runs the comment bar of a Q&A detail screen: a text field, an image or short-video attachment,
 * and send buttons. onCreate injects the dependencies and gets a QnaBoardViewModel scoped to this
 * fragment; onViewCreated then wires the views, the view model observers and a keyboard listener,
 * all through small helper classes that receive the fragment. Pickers and the camera are started
 * for a result, and onActivityResult routes each result by request code until it reaches
 * newAttachmentAt, which keeps exactly one attachment at index 0 of mdPostEditor and shows the
 * matching preview. A cancelled flow ends in resetAttachState instead. The flows share
 * attachmentUri, videoUri, attachAction and question.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.activity.CallToActionLauncher
import app.board.viewmodel.PostCommentWriteUser
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.QnaCommentWriteUser
import app.feed.model.BoardMapper
import app.markdown.editor.ItemEditor
import app.poll.attachment.AttributeType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.makeThumbnailUrl
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.component_qna_comment.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

class QnaCommentFragment : Fragment(), CallToActionLauncher {
    /**
     * Set by takePictureAndVideo before the camera starts, and by the 1011 and single-filter
     * results; the image branch of newAttachmentAt loads its preview and editor attachment from
     * this field.
     */
    internal var attachmentUri: Uri? = null
    /**
     * Filled from the "uri" extra of a FOR_15S_CAMERA result and read by the video branch of
     * newAttachmentAt.
     */
    internal var videoUri: Uri? = null
    /**
     * Reset to false whenever an attachment is placed or an attach flow is cancelled.
     */
    var attachAction = false
    @Inject
    lateinit var mdPostEditor: ItemEditor
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var feedViewModelMapper: BoardMapper
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Created in onCreate; setObserve needs it, and the lifecycle runs onCreate before
     * onViewCreated.
     */
    internal lateinit var commentViewModel : QnaBoardViewModel
    private var draftText = ""
    /**
     * Supplies the name prefix for the text field, the parent board and user ids for
     * makeQnaDetail, and the title for the short-video screens; every use tolerates null.
     */
    var question : QnaCommentWriteUser? = null
    var commentAdapter : PostCommentWriteUser? = null

    /**
     * Each constant carries the string resource shown as a dialog item, and the items appear in
     * declaration order, so a tapped index equals the constant's ordinal.
     */
    enum class AttachmentSource(val title: Int) {
        TAKE_PHOTO( R.string.feed_take_photo),
        GALLERY( R.string.feed_select_album),

        ;

        companion object {
            fun popupDialog(fragment : QnaCommentFragment) {
                // Needs an attached activity, because the !! throws otherwise; dismissing the
                // dialog without a choice goes to DialogCancelListener.
                AlertDialog.Builder(fragment.activity!!)
                        .setItems(AttachmentSource.values().map { fragment.getString(it.title) }.toTypedArray(),
                                AttachmentChoiceListener(fragment))
                        .setOnCancelListener(DialogCancelListener(fragment))
                        .show()
            }
        }
    }

    companion object {

        /**
         * Takes no arguments; question and commentAdapter are set through their properties after
         * creation.
         */
        @JvmStatic
        fun newInstance() = QnaCommentFragment()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory and the other @Inject fields
        // are set before they are used two lines below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the activity.
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaBoardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.component_qna_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because the synthetic view accessors and viewLifecycleOwner
        // used by these helpers need it.
        hideLayoutsOnCreate()
        loadAvatars()
        setClickListeners()
        setObserve()
        registerKeyboardListener()

    }

    private fun hideLayoutsOnCreate() {
        layout_hide_keyboard.visibility = View.GONE
        layout_show_keyboard.visibility = View.GONE
    }

    private fun loadAvatars(){
        // Both avatars load the same value stored under the "chat_avatar_" key.
        iv_user_avatar.loadImageByCircle(localRepository.get("chat_avatar_"))
        image_avatar_comments.loadImageByCircle(localRepository.get("chat_avatar_"))
    }

    private fun setClickListeners(){
        // Send starts unselected; newAttachmentAt selects it when an attachment is placed, and
        // resetAttachmentViews clears it again.
        iv_send.isSelected = false
        et_comment.addTextChangedListener(CommentTextWatcher(this))
        button_comment_send_feed.setOnClickListener(SendCommentClickListener(this))
        iv_attachment_clear.setOnClickListener(ContentClickListener(this))
        iv_15s.setOnClickListener(QuestionPopupClickListener(this))
        iv_album.setOnClickListener(PopupDialogClickListener(this))
        iv_send?.setOnClickListener(UploadAnswerClickListener(this))
    }

    private fun registerKeyboardListener(){
        // If the fragment is not attached to an activity, no keyboard listener is registered.
        activity?.let {
            KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityListener(this))
        }
    }

    // Comment text without the user name that prefillUserName put in front of it
    fun getCommentText(): String {
        val question = question
        return if (question != null) {
            // Example: with userName "Kim" and the field reading "Kim hello", the result is "
            // hello", keeping the space; a null userName removes nothing.
            et_comment.text.toString().removePrefix(question.userName ?: "")
        } else {
            et_comment.text.toString()
        }
    }

    fun makeQnaDetail(): QnaDetail {
        // Null attributes or no attachments give a null type, which falls to "text".
        val type = mdPostEditor.attributesInAttachments?.firstOrNull()?.type
        val kind = when (type) {
            AttributeType.VIDEO -> "fifteen"
            else -> "text"
        }
        // Only kind, parent board id and user id vary: a video attachment gives kind "fifteen",
        // and with no question both ids are null.
        return QnaDetail(null, null, question?.parentBoardId, kind, question?.userId, null, false)
    }

    /**
     * Safe calls keep this from failing when the view is already gone, because synthetic accessors
     * then return null.
     */
    fun hideKeyboardLayouts() {
        layout_hide_keyboard?.visibility = View.GONE
        layout_show_keyboard?.visibility = View.GONE
        layout_keyboard_post_comment?.visibility = View.GONE
    }

    fun prefillUserName() {
            question?.let{
                // Replaces the whole text with the colored user name and puts the cursor right
                // after it, so typing continues after the name; getCommentText strips this prefix
                // again.
                et_comment.text = SpannableStringBuilder().append(it.userName?.colorSpannable(4285887861L.toInt()))
                et_comment.setSelection(it.userName?.length ?: 0)
            }
    }

    /**
     * Switches to the post-comment layout, clears and focuses edit_comment_feed, then forces the
     * soft keyboard open.
     */
    fun showPostCommentKeyboard() {
        layout_keyboard_comment.visibility = View.GONE
        layout_keyboard_post_comment.visibility = View.VISIBLE
        edit_comment_feed.isFocusableInTouchMode = true
        edit_comment_feed.requestFocus()
        edit_comment_feed.text.clear()
        edit_comment_feed.addTextChangedListener(CommentTextWatcher2(this))
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun showCommentKeyboard() {
        layout_keyboard_post_comment.visibility = View.GONE
        layout_keyboard_comment.visibility = View.VISIBLE
        layout_hide_keyboard.visibility = View.GONE
        layout_show_keyboard.visibility = View.VISIBLE
        // Focus is moved by FocusCommentRunnable after 1000 ms, while the keyboard toggle below
        // runs at once.
        Handler().postDelayed(FocusCommentRunnable(this), 1000L)
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun openGalleryChooser(mimeTypes: Array<String>, title: String,requestCode : Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = if(mimeTypes.size == 1) mimeTypes.get(0) else "*/*"
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(Intent.createChooser(intent, title), requestCode)
    }
    /**
     * Returns true only when both storage write and camera are granted; otherwise it asks for both
     * through the activity with requestCode and returns false, and it also returns false when
     * detached.
     */
    private fun checkPermissions(requestCode : Int): Boolean {
        activity?.run {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), requestCode)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), requestCode)
                }
            }
        }
        return false
    }


    /**
     * Acts only when both permissions are already granted; otherwise checkPermissions has asked
     * for them, and nothing is launched on this call.
     */
    internal fun takePictureAndVideo(ss : Array<String>) {
        if (checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val attachment = try {
                "talvaren_image_".createImageFile(activity!!)
            } catch (e: IOException) {
                showToast("이미지 처리 오류! 다시 시도해주세요.")
                null
            }

            attachment?.also {
                // The FileProvider authority is the package name plus ".fileprovider"; the Uri is
                // kept in attachmentUri so later steps can find the photo.
                attachmentUri = FileProvider.getUriForFile(activity!!, "${activity?.applicationContext?.packageName}.fileprovider", it)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, attachmentUri)
                // On API 21 and below, the output Uri is also attached as ClipData with read and
                // write grant flags so the camera app may write to it.
                if (Build.VERSION.SDK_INT <= 21) {
                    intent.clipData = ClipData.newRawUri("", attachmentUri)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    // Handled by the 1014 branch of onActivityResult; with no camera app
                    // installed, nothing happens.
                    startActivityForResult(intent, 1014)
                } catch (ex: ActivityNotFoundException) {
                    // Do nothing
                }
            }
        }
    }


    internal fun newAttachmentAt(requestCode : Int, uri: Uri?)  {
        // Clears the previews and the editor's first item, so each call leaves at most one
        // attachment.
        resetAttachmentViews()
        if(mdPostEditor.items.isNotEmpty())
            mdPostEditor.removeAt(0)
        attachAction = false
        // Codes 1014 and 1011 take the image path, which shows attachmentUri and registers it as
        // an IMAGE attachment.
        if (requestCode == 1014 || requestCode == 1011) {
            layout_keyboard_attachment.visibility = View.VISIBLE
            layout_15s_attachment.visibility = View.GONE
            layout_image_attachment.visibility = View.VISIBLE
            iv_15s.isSelected = false
            iv_album.isSelected = true
            iv_send.isSelected = true
            GlideApp.with(this)
                    .load(attachmentUri)
                    .into(iv_image_attachment)
            mdPostEditor.createAttachment(0,AttributeType.IMAGE, attachmentUri)
        } else if (requestCode == CallToActionLauncher.RequestCode.FOR_15S_REVIEW.value || requestCode == 1011) {
            val videoUri = this.videoUri
            if (videoUri != null) {
                // A video that does not come from the review screen must resolve to a real file
                // path; otherwise an alert is shown and the method returns before the deferred
                // runner is posted.
                if (requestCode != CallToActionLauncher.RequestCode.FOR_15S_REVIEW.value &&
                                FileRealPathUtil.getRealPath(activity!!, videoUri) == null) {
                    showAlertDialog("첨부에 실패했습니다. 기기에 저장된 파일만 첨부가 가능합니다.")
                    return
                }
                // Only a "video/" MIME type, compared in lower case, is shown and added; any other
                // type leaves the previews hidden and the editor without an attachment.
                val mimeType = videoUri.getMimeType(activity!!).toLowerCase()
                if (mimeType.startsWith("video/")) {
                    layout_keyboard_attachment.visibility = View.VISIBLE
                    layout_image_attachment.visibility = View.GONE
                    layout_15s_attachment.visibility = View.VISIBLE
                    iv_15s.isSelected = true
                    iv_album.isSelected = false
                    iv_send.isSelected = true
                    GlideApp.with(this)
                            .load(videoUri.makeThumbnailUrl(requireContext()))
                            .into(iv_15s_attachment)
                    mdPostEditor.createAttachment(0,AttributeType.VIDEO, videoUri)

                }
            }
       }
        // Posted 500 ms later on every path except the early return above.
        Handler().postDelayed(DeferredMethodRunner(this), 500)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("request code = ${requestCode}")
        // The first when handles the short-video codes through CallToActionLauncher.RequestCode
        // and ignores other codes, which the second when below then handles by their raw value.
        when (CallToActionLauncher.RequestCode(requestCode)) {
            CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> {
                if (resultCode.isOK()) {
                    // The title falls back to a default literal when there is no question; the
                    // returned Uri reaches newAttachmentAt with the review request code.
                    activity?.requestCodeFor15sReview(
                            this,
                            data,
                            question?.questionBody ?: "질문"
                    ) {
                        newAttachmentAt(requestCode, it)
                    }
                }else{
                    resetAttachState()
                }
            }

            CallToActionLauncher.RequestCode.FOR_15S_CAMERA -> {
                if (resultCode.isOK()) {
                    // Stored before the next screen opens, so the video branch of newAttachmentAt
                    // can read it later.
                    videoUri = data?.getParcelableExtra("uri")
                    activity?.requestCodeFor15sCamera(
                            this,
                            data,
                            null,
                            question?.questionBody ?: "질문"
                    )
                }else{
                    resetAttachState()
                }
            }
            else -> {
            }
        }
        when (requestCode) {
            // images picked in the gallery
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // An empty result returns at once; one pick opens the single-filter screen
                        // with its Uri, and several picks open the multi-filter screen with their
                        // strings. Example: 3 picks give a list of 3 and
                        // REQUEST_CODE_FOR_MULTI_FILTER_SETTING.
                        val result = Matisse.obtainResult(data)
                        Timber.d("onActivityResult $result")
                        if (result.size == 0) return
                        val list = ArrayList<String>()
                        for (i in result) {
                            list.add(i.toString())
                        }
                        if (result.size == 1) {
                            startActivityForResult(activity?.let { newIntentForTimeLayerSingleActivity(it, result.get(0)) },
                                    GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                        } else {
                            startActivityForResult(activity?.let { newIntentForTimeLayerActivity(it, list) },
                                    GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                        }
                    }
                }else{
                    resetAttachState()
                }
            }
            // several images back from the time layer screen
            GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val list = it.getStringArrayListExtra("uris")
                        // Each path becomes a file Uri and goes to newAttachmentAt as code 1011; a
                        // path that throws is logged and skipped.
                        list.forEach {
                            try {
                                val uri = File(it)
                                newAttachmentAt(1011, Uri.fromFile(uri))
                            } catch (e: Exception) {
                                Timber.e("Error multi images attachment: $e")
                            }
                        }
                    }
                }else{
                    resetAttachState()
                }
            }

            // a single image back from the time layer screen
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // attachmentUri comes from the "uri" extra, and the call below passes code
                        // 1014 so the image branch displays it.
                        attachmentUri = data.getParcelableExtra("uri")
                        val uri = data.data
                        newAttachmentAt(1014, uri)
                    }
                }else{
                    resetAttachState()
                }
            }
            1011 ->{
                if (resultCode == Activity.RESULT_OK) {
                    // The picked content Uri becomes attachmentUri before the image branch runs.
                    attachmentUri = data?.data
                    newAttachmentAt(requestCode, data?.data)
                }else{
                    resetAttachState()
                }
            }
            // photo taken with the camera
            1014 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The photo is already in the file behind attachmentUri; GalleryPicker decides
                    // which of the two callbacks to run.
                    GalleryPicker.editPhotoFromCamera(activity!!, IntentAttachmentAction(this, data), StartTimeLayerAction(this))
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Safe calls allow use after the view is gone; setImageResource(0) clears both preview images.
     */
    fun resetAttachmentViews() {
        layout_keyboard_attachment?.visibility = View.GONE
        layout_15s_attachment?.visibility = View.GONE
        layout_image_attachment?.visibility = View.GONE
        iv_15s?.isSelected = false
        iv_album?.isSelected = false
        iv_send?.isSelected = false
        iv_15s_attachment?.setImageResource(0)
        iv_image_attachment?.setImageResource(0)
    }

    /**
     * The keyboard toggle layouts are hidden only if the show layout is currently visible.
     */
    fun resetAttachState(){
        attachAction = false
        resetAttachmentViews()
        if(layout_show_keyboard.visibility == View.VISIBLE){
            layout_show_keyboard.visibility = View.GONE
            layout_hide_keyboard.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setObserve(){
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed.
        commentViewModel.answerWrite.observe(viewLifecycleOwner, AnswerDepthObserver(this))
        commentViewModel.commentWrite.observe(viewLifecycleOwner, VoteStateObserver(this))
    }

    /**
     * Needs an attached activity; the title defaults to empty, and since outside touches are
     * ignored the dialog closes only through its button.
     */
    private fun showAlertDialog(message: String, title: String = "") {
        androidx.appcompat.app.AlertDialog.Builder(this.activity!!)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("확인") { dialog, which ->
                    dialog.dismiss()
                }
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
    }


}

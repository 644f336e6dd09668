/*
 * Runs the editor screen for a question post that may carry a poll: plain text, a match poll whose
 * two contents take images, a survey, or a single photo. onCreate injects dependencies, binds the
 * layout and creates four view models from the injected factory. It wires their LiveData to
 * observers that receive this activity, then rearranges the base editor's menu and registers
 * throttled click streams. Choosing a poll type reaches onUpdatePollType, which clears the poll
 * area, opens a bottom sheet, or offers camera or gallery; the image results come back through
 * onActivityResult, which stores them in a view model and calls inflatePollModule to render a
 * data-bound preview. launchCamera and onActivityResult share photoUri2 and currentPhotoRealPath,
 * and board and tag loading waits until storage and camera are granted.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.config.MimeTypes
import app.ui.databinding.PhotoInPostBinding
import app.ui.databinding.PollInPostBinding
import app.ui.databinding.PostQnaWithPollBinding
import app.ui.databinding.SurveyPollInPostBinding
import app.markdown.editor.BasePostEditActivity
import app.poll.edit.BoardAuthorViewModel
import app.poll.edit.PollCreateViewModel
import app.poll.edit.PollImageViewModel
import app.poll.edit.PollItemType
import app.poll.edit.QnaPostViewModel
import app.poll.model.Poll
import app.poll.model.PollItem
import app.base.ErrorStateHandler
import chat.rocket.common.model.attachment.Attachment
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.gdny.util.Constants
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import javax.inject.Inject

class PostQnaWithPollActivity: BasePostEditActivity(), PollModuleListener, ErrorStateHandler {

    /**
     * Filled by AndroidInjection.inject in onCreate, which runs before any ViewModelProviders.of
     * call, so every view model here comes from this factory.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Set by DataBindingUtil.setContentView in onCreate; any method that touches it earlier throws
     * because the property is lateinit.
     */
    internal lateinit var viewDataBinding: PostQnaWithPollBinding

    /**
     * Backs the survey bottom sheet; it is assigned in onCreate but declared nullable, so every
     * use goes through a safe call.
     */
    internal var surveyPollViewModel: PollCreateViewModel? = null

    /**
     * onActivityResult posts the captured or picked images for content1 and content2 of a match
     * poll into this view model's LiveData.
     */
    internal var matchPollViewModel: PollImageViewModel? = null
    /**
     * Absolute path of the file launchCamera creates for the camera to write into; it is read back
     * when a camera result arrives and overwritten on each launch, so only the latest capture is
     * tracked.
     */
    private var currentPhotoRealPath: String? = null
    /**
     * FileProvider URI for the same file, passed as EXTRA_OUTPUT; for every camera request code,
     * onActivityResult reads this field rather than the returned Intent.
     */
    private var photoUri2: Uri? = null
    internal var attachments: List<Attachment>? = null

    /**
     * Sets the result on the given activity, with the board id under "BOARD_ID" when one is
     * supplied, finishes it, then applies the hold and slide-down animations to the closing
     * transition; with a null boardId the result carries no Intent.
     */
    internal fun finishWithResult(activity: Activity, resultCode: Int, boardId: Long?) {
        var intent: Intent? = null
        if (boardId != null) {
            intent = Intent().apply { putExtra("BOARD_ID", boardId) }
        }
        activity.run {
            setResult(resultCode, intent)
            finish()
            overridePendingTransition(R.anim.hold, R.anim.slide_down)
        }
    }

    /**
     * 이미지 드랍박스에서 이미지 선택하도록 유도.
     */
    internal fun pickImageFromGallery(requestCode: Int) {
        // The picker gets the first image MIME type as its type, and the whole list as
        // EXTRA_MIME_TYPES so that pickers reading that extra accept any of them. The chosen image
        // returns to onActivityResult under requestCode.
        val pickImageIntent = Intent(Intent.ACTION_PICK)
        pickImageIntent.type = MimeTypes.MIMETYPES_FOR_IMAGE.first()
        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.MIMETYPES_FOR_IMAGE)
        val title = getString(R.string.title_select_album)
        val chooser = Intent.createChooser(pickImageIntent, title)
        startActivityForResult(chooser, requestCode)
    }

    /**
     * 피드의 소속 그룹
     */
    private fun loadOriginBoard() {
        // Does nothing while no QnaPostViewModel is bound. When fetchOriginBoard returns false,
        // setInitialElement runs at once.
        viewDataBinding.qnaPollViewModel?.let {
            if(!it.fetchOriginBoard()) {
                setInitialElement()
            }
        }
    }

    /**
     * 해시태그 추천
     */
    private fun loadRecommendedTags() {
        viewDataBinding.qnaPollViewModel?.fetchRecommendedTags()
    }

    /**
     * super runs first so the base editor's buttons exist. Each stream added here is throttled by
     * filterRapidClicks and held in viewCompositeDisposable, so it is disposed along with that
     * container.
     */
    override fun setupMenuButtons() {
        super.setupMenuButtons()
        // The tag picker is offered only when the launching intent supplied no tags; otherwise the
        // hashtag button is hidden.
        if (viewDataBinding.qnaPollViewModel?.intentTags.isNullOrEmpty()) {
            viewCompositeDisposable += findViewById<ConstraintLayout>(R.id.layout_feed_hashtag).clicks()
                    .filterRapidClicks()
                    .subscribe(RecommendedTagsConsumer(this), ErrorLogConsumer)
        } else {
            findViewById<ImageView>(R.id.button_feed_hashtag).visibility = View.GONE
        }

        // Errors on this stream go to NoOpErrorConsumer, unlike the other two streams.
        viewCompositeDisposable += findViewById<ImageButton>(R.id.button_poll_content_delete).clicks()
                .filterRapidClicks()
                .subscribe(TextTypeAcceptListener(this), NoOpErrorConsumer)

        viewCompositeDisposable += findViewById<TextView>(R.id.button_feed_upload).clicks()
                .filterRapidClicks()
                .subscribe(QnaPollUploadConsumer(this), UploadErrorLogConsumer)
    }

    /**
     * Hides the heading, quotation, divider, list and camera buttons of the base menu, then moves
     * the file-and-link attachment button from the right group to the left group.
     */
    override fun restoreFocus(){
        findViewById<ImageView>(R.id.button_menu_heading).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_quotation).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_divider).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_list).visibility = View.GONE
        findViewById<ImageView>(R.id.button_menu_attachment_cam).visibility = View.GONE

        val attachmentButton = findViewById<ImageView>(R.id.button_menu_attachment_file_and_link)
        // The button must leave its current parent first, because Android's addView throws when a
        // view already has a parent.
        findViewById<LinearLayout>(R.id.layout_right).removeView(attachmentButton)
        findViewById<LinearLayout>(R.id.layout_left).addView(attachmentButton)

        // The cast to LinearLayout.LayoutParams holds because layout_left is a LinearLayout.
        // Reassigning the params after setMargins makes the view request a new layout with the 8dp
        // start margin.
        val param = findViewById<ImageView>(R.id.button_menu_attachment_file_and_link).layoutParams as LinearLayout.LayoutParams
        param.setMargins(8.dpToPx(), 0, 0, 0)
        findViewById<ImageView>(R.id.button_menu_attachment_file_and_link).layoutParams = param
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything
        // uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_qna_with_poll)

        // The author view model loads with the stored user index and the "category_id" extra,
        // which defaults to 0 when the extra is absent.
        val profileVM = ViewModelProviders.of(this, viewModelFactory).get(BoardAuthorViewModel::class.java).apply {
            fetch(localRepository.getLong("lounge_user_idx_"), intent.getLongExtra("category_id", 0L))
        }

        viewDataBinding.profileViewModel = profileVM

        // Every observer is tied to this activity's lifecycle. QnaBoardObserver also receives the
        // author view model, so board results can reach the profile data.
        val qnaPollVM = ViewModelProviders.of(this, viewModelFactory).get(QnaPostViewModel::class.java).apply {
            selectedPollType.observe(this@PostQnaWithPollActivity, PollTypeObserver(this@PostQnaWithPollActivity))
            this.setIntent(this@PostQnaWithPollActivity.intent)
            originBoard.observe(this@PostQnaWithPollActivity, QnaBoardObserver(profileVM, this, this@PostQnaWithPollActivity))
            errorState.observe(this@PostQnaWithPollActivity, createErrorStateObserver(this@PostQnaWithPollActivity))
            onUploadSuccessState.observe(this@PostQnaWithPollActivity, UploadResultObserver(this@PostQnaWithPollActivity))
        }

        viewDataBinding.qnaPollViewModel = qnaPollVM //뷰모델 바인딩
        // Lets the layout's binding expressions observe LiveData in the bound view models.
        viewDataBinding.lifecycleOwner = this

        //match poll 생성 viewmodel
        matchPollViewModel = ViewModelProviders.of(this, viewModelFactory).get(PollImageViewModel::class.java).apply {
            // Both poll view models format deadlines with a SimpleDateFormat built from a string
            // resource pattern, using the default locale.
            setDateFormat(SimpleDateFormat(getString(R.string.feed_question_poll_deadline_format)))
            // poll is nullable here; when it is null, no observer is registered.
            poll?.observe(this@PostQnaWithPollActivity, MatchPollObserver(this@PostQnaWithPollActivity))
        }

        //survey poll 생성 viewmodel
        surveyPollViewModel = ViewModelProviders.of(this, viewModelFactory).get(PollCreateViewModel::class.java).apply {
            setDateFormat(SimpleDateFormat(getString(R.string.feed_question_poll_deadline_format)))
            poll?.observe(this@PostQnaWithPollActivity, SurveyPollObserver(this@PostQnaWithPollActivity))
        }

        // A boardId of -1 gives the "add question" title, and any other value gives the "edit
        // question" title.
        if(viewDataBinding.qnaPollViewModel?.boardId == -1L) {
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_feed_add_question)
        } else {
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_feed_edit_question)
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_close)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(PostClickListener(this))

        // Adjusts the menu layout before the click streams are set up, then hides the loading
        // indicator.
        restoreFocus()
        observeEditor()
        setupMenuButtons()
        setScrollTouchListener()
        hideLoading()

        // The board and tags load only once storage and camera are granted. Otherwise they load after the
        // permission result.
        if (checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            loadOriginBoard()
            loadRecommendedTags()
        }
    }

    /**
     * Forwards the editor's content-change flag to QnaPostViewModel.
     */
    override fun onUpdateContents(updated: Boolean) {
        viewDataBinding.qnaPollViewModel?.onUpdateContents(updated)
    }

    /**
     * The dialog cannot be dismissed, so it closes only through its confirm button, whose listener
     * receives boardId.
     */
    override fun onUploadSuccess(boardId: Long, message: String) {
        //업데이트 다했어요, dialog 표시
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.dialog_confirm, DismissAndSelectListener(this, boardId))
            .create()
            .apply {
                // Neither back nor tapping outside may dismiss the dialog, so the confirm
                // button's listener always runs.
                setCancelable(false)
            }.show()
    }

    /**
     * TEXT clears and hides the poll area. MATCH and SURVEY open a bottom sheet whose cancel
     * listener gets this activity. PHOTO asks for camera or gallery, using the top-level request
     * codes that onActivityResult turns into a photo module.
     */
    override fun onUpdatePollType(pollType: PollItemType) {
        when (pollType) {
            PollItemType.TEXT -> {
                findViewById<FrameLayout>(R.id.layout_poll_content_body).removeAllViews()
                findViewById<RelativeLayout>(R.id.layout_poll_content).visibility = View.GONE
            }
            PollItemType.MATCH -> MatchPollBottomSheetDialog(this, matchPollViewModel, PopupDialogInvoker(this)).apply {
                setOnCancelListener(TextTypeCancelListener(this@PostQnaWithPollActivity))
                show()
            }
            PollItemType.SURVEY -> PollBottomSheetDialog(this, surveyPollViewModel).apply {
                setOnCancelListener(TextTypeDialogCancelListener(this@PostQnaWithPollActivity))
                show()
            }
            PollItemType.PHOTO -> {
                // camera and gallery request codes
                popupDialog(REQUEST_CODE_FOR_TAKING_PHOTO, REQUEST_CODE_FOR_PICKING_PHOTO_FROM_GALLERY)
            }
        }
    }

    /**
     * The keyboard is hidden first. TEXT leaves the container untouched here, since
     * onUpdatePollType already clears it. The other three types empty the container before adding,
     * so at most one module is shown, and each inflates its binding with no parent and then adds
     * its root by hand.
     */
    override fun inflatePollModule(pollType: PollItemType, poll: Poll?) {
        hideKeyboard()
        when (pollType) {
            PollItemType.TEXT -> {
            }
            PollItemType.MATCH -> {
                findViewById<FrameLayout>(R.id.layout_poll_content_body).removeAllViews()
                findViewById<RelativeLayout>(R.id.layout_poll_content).visibility = View.VISIBLE
                val bind = DataBindingUtil.inflate<PollInPostBinding>(layoutInflater,R.layout.layout_module_match_poll_in_post, null, false).apply {
                    this.poll = poll
                }
                findViewById<FrameLayout>(R.id.layout_poll_content_body).addView(bind.root)
            }
            PollItemType.SURVEY -> {
                findViewById<FrameLayout>(R.id.layout_poll_content_body).removeAllViews()
                findViewById<RelativeLayout>(R.id.layout_poll_content).visibility = View.VISIBLE
                val bind = DataBindingUtil.inflate<SurveyPollInPostBinding>(layoutInflater,R.layout.layout_module_survey_poll_in_post, null, false).apply {
                    this.poll = poll
                }
                findViewById<FrameLayout>(R.id.layout_poll_content_body).addView(bind.root)
            }
            PollItemType.PHOTO -> {
                findViewById<FrameLayout>(R.id.layout_poll_content_body).removeAllViews()
                findViewById<RelativeLayout>(R.id.layout_poll_content).visibility = View.VISIBLE
                val bind = DataBindingUtil.inflate<PhotoInPostBinding>(layoutInflater,R.layout.layout_module_photo_in_post, null, false).apply {
                    this.poll = poll
                }
                findViewById<FrameLayout>(R.id.layout_poll_content_body).addView(bind.root)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A capture writes to the file set up by launchCamera, so the URI and path come from
            // the shared fields. If the user cancels or the capture fails, the poll type returns
            // to TEXT through the view model.
            REQUEST_CODE_FOR_TAKING_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_TAKING_PHOTO SUCCESS : $photoUri2")
                    photoUri2?.let { imageUri ->
                        viewDataBinding.qnaPollViewModel?.photoUri = imageUri
                        viewDataBinding.qnaPollViewModel?.photoRealPath = currentPhotoRealPath
                        // A photo module is a Poll with no id and a single PollItem; that item's
                        // first two fields are null and its last two are the image URI string and
                        // the file path.
                        val polls = arrayListOf(
                                PollItem(
                                        null,
                                        null,
                                        imageUri.toString(),
                                        currentPhotoRealPath))

                        inflatePollModule(PollItemType.PHOTO, Poll(null, polls))
                    }
                } else {
                    viewDataBinding.qnaPollViewModel?.onClickedQnaPollType(PollItemType.TEXT)
                }
            }
            REQUEST_CODE_FOR_PICKING_PHOTO_FROM_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_PICKING_PHOTO_FROM_GALLERY SUCCESS : $data")
                    data?.data?.let { selectedImage ->
                        val real_path = FileRealPathUtil.getRealPath(this, selectedImage)
                        viewDataBinding.qnaPollViewModel?.photoUri = selectedImage
                        viewDataBinding.qnaPollViewModel?.photoRealPath = real_path
                        val polls = arrayListOf(
                                PollItem(
                                        null,
                                        null,
                                        selectedImage.toString(),
                                        real_path))

                        inflatePollModule(PollItemType.PHOTO, Poll(null, polls))
                    }
                } else {
                    viewDataBinding.qnaPollViewModel?.onClickedQnaPollType(PollItemType.TEXT)
                }
            }
            // The match poll's content slots are filled through postValue, so observers see the
            // image on a later main-thread pass. A failed or cancelled capture leaves the slot
            // unchanged.
            REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT1 SUCCESS : $data")
                    Timber.d("REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT1 PHOTO_URI : $photoUri2")
                    photoUri2?.let { imageUri ->
                        matchPollViewModel?.content1Uri?.postValue(imageUri.toString())
                        matchPollViewModel?.content1RealPath?.postValue(currentPhotoRealPath)
                    }
                }
            }
            REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT2 SUCCESS : $data")
                    Timber.d("REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT2 PHOTO_URI : $photoUri2")
                    photoUri2?.let { imageUri ->
                        matchPollViewModel?.content2Uri?.postValue(imageUri.toString())
                        matchPollViewModel?.content2RealPath?.postValue(currentPhotoRealPath)
                    }
                }
            }
            // Same as the camera case for content1, but the URI comes from the picker's result
            // data and its path is resolved at once.
            REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT1_FROM_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT1_FROM_GALLERY SUCCESS : $data")
                    data?.data?.let { selectedImage ->
                        matchPollViewModel?.content1Uri?.postValue(selectedImage.toString())
                        matchPollViewModel?.content1RealPath?.postValue(FileRealPathUtil.getRealPath(this, selectedImage))
                    }
                }
            }
            REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT2_FROM_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT2_FROM_GALLERY SUCCESS : $data")
                    data?.data?.let { selectedImage ->
                        matchPollViewModel?.content2Uri?.postValue(selectedImage.toString())
                        matchPollViewModel?.content2RealPath?.postValue(FileRealPathUtil.getRealPath(this, selectedImage))
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the storage-and-camera request is handled. If granted, the board and tags load, which
     * onCreate skipped; any denial or an empty result closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA -> {
                if (allPermissionsGranted(grantResults)) {
                    loadOriginBoard() //퍼미션 허가를 받았으면 다시 로딩한다.
                    loadRecommendedTags()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * super<ErrorStateHandler> picks that interface's implementation for both overloads.
     */
    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> = super<ErrorStateHandler>.createErrorStateObserver(fragment)
    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> = super<ErrorStateHandler>.createErrorStateObserver(activity)

    /**
     * An empty array counts as not granted, as Android delivers one when the request is
     * interrupted. For example, [GRANTED, DENIED] contains DENIED, so the result is false.
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        return if (grantResults.isEmpty()) {
            false
        } else {
            !grantResults.contains(PackageManager.PERMISSION_DENIED)
        }
    }

    /**
     * 사진첩에서 이미지를 가져올 것인지 카메라를 열 것인지 선택하는 다이얼로그
     */
    internal fun popupDialog(cameraCode: Int, galleryCode: Int) {
        // Item 0 opens the camera and item 1 the gallery; DialogChoiceListener receives both
        // request codes. Cancelling the dialog hands control to TextTypeCancelHandler.
        val items = arrayOf(getString(R.string.action_select_take_photo), getString(R.string.action_select_gallery))
        val builder = AlertDialog.Builder(this)
                .setItems(items, DialogChoiceListener(this, cameraCode, galleryCode))
        builder.setOnCancelListener(TextTypeCancelHandler(this))
        builder.show()
    }

    /**
     * Does nothing unless storage and camera are granted; checkPermissions is expected to request
     * them, and the answer arrives in onRequestPermissionsResult.
     */
    internal fun launchCamera(requestCode: Int) {
        // Without storage and camera nothing happens here. checkPermissions is expected to request
        // it, and its result arrives in onRequestPermissionsResult.
        if(checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // If file creation throws IOException, a toast is shown and photoFile stays null,
                // so the camera never starts.
                photoFile = "app_image_".createImageFile(this)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                val errorMsg = getString(R.string.tutor_write_image_upload_error)
                showToast(errorMsg)
            }

            photoFile?.let {
                // Both shared fields are set before startActivityForResult, so the camera branches
                // of onActivityResult can read them.
                currentPhotoRealPath = it.absolutePath
                // The authority is the package name plus ".fileprovider" and must match the
                // provider declared in the manifest.
                photoUri2 = FileProvider.getUriForFile(this, "${applicationContext?.packageName}.fileprovider", it)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri2)
                // On Lollipop and older, the grant flags cover only the Intent's data and ClipData
                // URIs, not extras, so the output URI is also placed in ClipData for the camera
                // app to gain read and write access.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    intent.clipData = ClipData.newRawUri("", photoUri2)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    startActivityForResult(intent, requestCode)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}

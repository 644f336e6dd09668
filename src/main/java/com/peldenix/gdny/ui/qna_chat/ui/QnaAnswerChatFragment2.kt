/*
 * Shows the answer chat room for the board and room ids passed in arguments, and lets the user
 * pick one image, video, audio or document to attach. onViewCreated records a visit, sets up the
 * toolbar, asks the view model for room information and wires the listeners. Camera, gallery and
 * chooser results come back through onActivityResult, which stores attachmentUri and then shows or
 * hides the attachment panel. showAttachmentPanel and hideAttachmentPanel share attachmentUri, the
 * selected state of iv_album and iv_send, and the panel visibility. buildAttachment later turns
 * the stored Uri into a chat Attachment chosen by MIME type.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.peldenix.talvaren.R
import app.config.LoginConfig
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import app.base.ErrorStateHandler
import app.qna.answer.di.QnaRoomViewModel
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.extensions.getFileName
import com.peldenix.gdny.util.extensions.getFileSize
import com.peldenix.gdny.util.extensions.getInputStream
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.getWidthHeight
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isRealPath
import com.peldenix.gdny.util.extensions.makeThumbnailUrl
import com.peldenix.gdny.util.extensions.setOnSingleClickListener
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import app.activity.CallToActionLauncher

import com.jakewharton.rxbinding2.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_qna_answer_chat.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File

import javax.inject.Inject

/** The answer room: its status mounts the chat or the completed view, under its own input and review button. */
fun newQnaAnswerChatFragment(boardId: Long, roomId: Long): QnaAnswerChatFragment2 = QnaAnswerChatFragment2().apply {
    // The keys written here must match the ones onCreate reads back into boardId and roomId.
    arguments = Bundle().apply {
        putLong("boardId", boardId)
        putLong("roomId", roomId)
    }
}

class  QnaAnswerChatFragment2 : Fragment(),  CallToActionLauncher, ErrorStateHandler {

    /**
     * Injected fields are filled by AndroidSupportInjection in onCreate, so they are not ready
     * before that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var reviewDialog: ReviewDialogFragment
    @Inject lateinit var localRepository: LocalRepository

    /**
     * Holds the permission-request subscriptions, kept apart from listenerDisposables, which
     * onDestroyView clears.
     */
    private val permissionDisposables = CompositeDisposable()
    /**
     * Holds the click-stream subscriptions that reference this view's widgets, so they are cleared
     * when the view is destroyed.
     */
    private val listenerDisposables = CompositeDisposable()
    /**
     * The Uri that showAttachmentPanel loads into the preview; onActivityResult sets it and
     * hideAttachmentPanel resets it to null.
     */
    internal var attachmentUri: Uri? = null
    /**
     * Stays null until onCreate reads the arguments; after that it holds 0 if the key was missing,
     * because getLong defaults to 0.
     */
    internal var roomId: Long? = null
    internal var boardId: Long? = null
    /**
     * Created lazily on first access through the injected factory, so it must not be touched
     * before onCreate has run injection.
     */
    internal val viewModel: QnaRoomViewModel by viewModels { viewModelFactory }
    internal var hasAttachment = false

    private fun updateVisitCount(){
        // Passes the ids as they stand, which may still be null if the fragment had no arguments.
        viewModel.setVisitCount(boardId, roomId)
    }

    internal fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; this
        // must run after onCreateView.
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))

            // The room's status mounts its chat (idle) or its completed view (active), then its review button.
            viewModel.getChatRoomInformation(boardId, roomId, ChatStatusAction(this))
    }

    /** After a review is sent: the room's state is read again, which mounts its completed view and hides the review button. */
    internal fun setupSwipeRefresh() {
        viewModel.getChatRoomInformation(boardId, roomId, ChatStatusAction(this))
    }

    private fun setupListeners() {
        // Tapping here hides the panel, and hideAttachmentPanel also clears any comment text the
        // user has typed.
        layout_hide_keyboard?.setOnClickListener {
            hideAttachmentPanel()
        }
        iv_album.setOnClickListener {
            // The toggle runs only after both permissions are granted; if either is denied, the
            // album button's selected state does not change.
            this.requestStorageAndCameraPermission {
                iv_album.isSelected = !iv_album.isSelected

                if (iv_album.isSelected) {
                    showAttachmentPanel()
                } else {
                    hideAttachmentPanel()
                }
            }
        }
        iv_hide_album.setOnClickListener {
            hideKeyboard()
            showAttachmentPanel()
        }

        iv_attachment_clear.setOnClickListener { hideAttachmentPanel() }

        // Both avatars read the same stored value and fall back to the default profile drawable.
        GlideUtils.loadCircleImage(iv_hide_user_avatar, R.drawable.ic_user_profile_default, localRepository.get("chat_avatar_"))
        GlideUtils.loadCircleImage(iv_user_avatar, R.drawable.ic_user_profile_default, localRepository.get("chat_avatar_"))

        if (LoginConfig.IS_GUEST) {
            // For guests, clicks() installs its own click listener on layout_hide_keyboard,
            // replacing the one set earlier in this method.
            listenerDisposables += layout_hide_keyboard.clicks().subscribe(LoginIntroLaunchConsumer(this))

            listenerDisposables += layout_show_keyboard.clicks().subscribe(ReplyLoginIntroLaunchConsumer(this))

        }

        iv_send.setOnSingleClickListener(SendCommentClickHandler(this))


    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.qna_answer_chat_detail_title)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        // The back icon hands navigation to the host activity's back handling.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }


    }

    /**
     * Each title is resolved once, when the enum is initialised. The declaration order also sets
     * the order of the dialog items.
     */
    enum class AttachmentSource(val title: String) {
        TAKE_PHOTO(R.string.feed_take_photo.toResIdString()),
        GALLERY(R.string.feed_select_album.toResIdString());

        companion object {
            /**
             * The selected item index is looked up in values(), so item 0 is TAKE_PHOTO and item 1
             * is GALLERY. The call throws if the fragment has no activity.
             */
            fun popupDialog(fragment:QnaAnswerChatFragment2) {
                AlertDialog.Builder(fragment.activity!!)
                    .setItems(AttachmentSource.values().map { it.title }.toTypedArray()) { _, which ->
                        when (values()[which]) {
                            TAKE_PHOTO -> fragment.requestStorageAndCameraPermission {
                                // Request code 1014 comes back to onActivityResult, which passes
                                // the camera result on to GalleryPicker.editPhotoFromCamera.
                                fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1014)
                            }
                            GALLERY -> fragment.takePictureAndVideo(arrayOf("image/*"))
                        }
                    }
                    .setOnCancelListener { fragment.iv_album.isSelected = false }
                    .show()
            }
        }
    }

    internal fun checkPermissions(action: () -> Unit) = requestStorageAndCameraPermission(action)

    /**
     * RxPermissions emits true only when every requested permission is granted. The action runs on
     * the main looper, so it can touch views, and a denial does nothing.
     */
    private fun requestStorageAndCameraPermission(action:()->Unit) {
        permissionDisposables += rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe(PermissionResultConsumer@ { granted ->
                if(granted) {
                    action.invoke()
                }
            })
    }

    internal fun showAttachmentPanel() {

        // The image layout is shown and the 15s layout is hidden, so only one preview is visible.
        // The two buttons are marked selected to reflect the open panel.
        layout_keyboard_attachment.visibility = View.VISIBLE
        layout_15s_attachment.visibility = View.GONE
        layout_image_attachment.visibility = View.VISIBLE

        iv_album.isSelected = true
        iv_send.isSelected = true

        GlideApp.with(this).load(attachmentUri).into(iv_image_attachment)

    }

    /**
     * Resets everything showAttachmentPanel set, and also clears the comment text and drops
     * attachmentUri.
     */
    internal fun hideAttachmentPanel() {
        layout_keyboard_attachment.visibility = View.GONE
        layout_15s_attachment.visibility = View.GONE
        layout_image_attachment.visibility = View.GONE
        iv_album.isSelected = false
        iv_send.isSelected = false
        hasAttachment = false
        iv_15s_attachment.setImageResource(0)
        iv_image_attachment.setImageResource(0)
        et_comment.text.clear()
        attachmentUri = null

    }

    internal fun focusCommentInput() {
        et_comment.requestFocus()

        // Any existing text is cleared before the soft keyboard is forced open.
        if (et_comment.text.length > 0)
            et_comment.text.clear()

        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Timber.d("request code = $requestCode")
        // Dispatches on the request code; codes not matched here are passed to the superclass.
        when (requestCode) {

            // 1011 is the code that takePictureAndVideo passes to launchPicker; a cancelled pick
            // closes the panel.
            1011 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("photoUri : $intent")
                    attachmentUri = intent?.data
                    showAttachmentPanel()
                } else {
                    hideAttachmentPanel()
                }
            }
            1014 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a successful capture is handled; a cancelled capture leaves the panel
                    // as it was.
                    GalleryPicker.editPhotoFromCamera(activity!!, PickerShowAction(this), TimeLayerLaunchAction(this))
                }
            }
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // An empty selection does nothing, so the panel keeps its current state.
                        val uriList = Matisse.obtainResult(intent)
                        Timber.d("onActivityResult $uriList")
                        if (uriList.size != 0) {
                            val selectedUris = ArrayList<String>()
                            var index = 0
                            for (uri in uriList) {
                                // index always equals the list size, so each add appends and keeps
                                // the picker's order; for example, two picks give positions 0 and
                                // 1.
                                selectedUris.add(index, uri.toString())
                                index++
                            }
                            // A single pick goes to the single filter screen with its Uri. Two or
                            // more go to the multi filter screen with the string list.
                            if (uriList.size == 1) {
                                startActivityForResult(activity?.let { newIntentForTimeLayerSingleActivity(it, uriList[0]) }, GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                            } else {
                                startActivityForResult(activity?.let { newIntentForTimeLayerActivity(it, selectedUris) }, GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                            }
                        }
                    }
                } else {
                    hideAttachmentPanel()
                }
            }
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // The single filter screen returns its result Uri under the "uri" key.
                        val imagePath = intent.getParcelableExtra<Uri>("uri")
                        attachmentUri = imagePath
                        showAttachmentPanel()
                    }
                } else {
                    hideAttachmentPanel()
                }
            }
            GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // The multi filter screen returns file paths as strings under the "uris"
                        // key, and each one is wrapped with Uri.fromFile.
                        val imagePathList = intent.getStringArrayListExtra("uris")
                        for (path in imagePathList) {
                            try {
                                // Each path overwrites attachmentUri, so with paths "a" and "b"
                                // the panel ends up showing b.
                                attachmentUri = Uri.fromFile(File(path))
                                showAttachmentPanel()
                            } catch (e: Exception) {
                                Timber.e("Error multi images attachment: $e")
                            }
                        }
                    }
                } else {
                    hideAttachmentPanel()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields already exist if the
        // fragment is being restored.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        arguments?.let {
            boardId = (arguments?.getLong("boardId"))
            roomId = (arguments?.getLong("roomId"))
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_answer_chat, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Order matters here: the ids come from onCreate, and observeViewModel needs
            // viewLifecycleOwner, which exists only once the view has been created.
            updateVisitCount()
            setupToolbar()
            observeViewModel()
            setupListeners()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDestroyView() {
        // clear(), rather than dispose(), leaves the composite reusable when the view is created
        // again.
        listenerDisposables.clear()
        super.onDestroyView()
    }



    private fun openInputStream(uri: Uri) = uri.getInputStream(context!!)
    private fun resolveMimeType(uri: Uri) = uri.getMimeType(context!!)

    private fun queryFileName(uri: Uri) = uri.getFileName(context!!)

    /**
     * Copies the content into the app's private files directory under the source's file name,
     * overwriting any existing file of that name. It returns a file Uri that points to the copy.
     */
    private fun copyToCache(uri: Uri): Uri? {
        val fileName = queryFileName(uri)
        val inputStream = openInputStream(uri)
        val bufferedInputStream = BufferedInputStream(inputStream)
        val buffer = ByteArray(1024)
        var bytesRead = 0
        val bufferedOutputStream = BufferedOutputStream(context!!.openFileOutput(fileName, Context.MODE_PRIVATE))

        // Reads until read returns -1 at end of stream; for example, 2500 bytes are written as
        // chunks of 1024, 1024 and 452.
        bytesRead = bufferedInputStream.read(buffer)
        while (bytesRead != -1) {
            bufferedOutputStream.write(buffer, 0, bytesRead)
            bytesRead = bufferedInputStream.read(buffer)
        }

        bufferedOutputStream.close()

        return Uri.fromFile(context!!.getFileStreamPath(fileName))
    }

    internal fun takePictureAndVideo(mimeTypes: Array<String>) {
        // Permission is requested first, and the chooser result returns under request code 1011.
        requestStorageAndCameraPermission {
            launchPicker(mimeTypes, R.string.feed_select_album.toResIdString(), 1011)
        }
    }
    internal fun launchPicker(mimeTypes: Array<String>, title: String, fileTag: Int) {
        startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_PICK).also {
            it.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                it.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

        }, title), fileTag)
    }

    // Files carrying the app's image name prefix are copied into internal storage before being attached.
    internal fun buildAttachment(uri: Uri?) = uri?.let {
        // Comparing with true makes a null file name fall through to the plain conversion. If the
        // copy yields null, the original Uri is used.
        if (queryFileName(it)?.startsWith("talvaren_image_") == true) {
            (copyToCache(it) ?: it).toAttachment()
        } else {
            it.toAttachment()
        }
    }
    /**
     * The MIME type prefix picks the attachment kind, and result stays null whenever the real path
     * cannot be resolved.
     */
    private fun Uri.toAttachment(): Attachment? {
        val mimeType = resolveMimeType(this)
        var result: Attachment? = null
        when {
            mimeType.startsWith("image/") -> {
                val path = FileRealPathUtil.getRealPath(context!!, this)
                var size = this.getFileSize(context!!).toLong()
                var name: String? = this.getFileName(context!!)
                // When the content resolver gives no name, size and name are read from the file at
                // the resolved path instead; any failure there is only logged.
                if (size < -1 || name == null) {
                    try {
                        size = File(path).length()
                        name = File(path).name
                    } catch (ex: java.lang.Exception) {
                        Timber.e("createAttachment = ${ex.message}")
                    }
                }
                // Width and height come from the image at the path, and both are null when the
                // path is null.
                val option = path?.getWidthHeight()
                val width = option?.outWidth?.toLong()
                val height = option?.outHeight?.toLong()
                Timber.d("image result = $path, $size, $name, $mimeType $width $height")
                path?.let { result = ImageAttachment(name, name, null, true, it, mimeType, size, null, width, height) }.ifNull { Timber.e("image real path is null") }
            }
            mimeType.startsWith("video/") -> {
                // A Uri that is already a real path uses its own path; any other Uri is resolved
                // through FileRealPathUtil.
                val path: String? = if (isRealPath()) {
                    this.path
                } else FileRealPathUtil.getRealPath(context!!, this)
                val size = this.getFileSize(context!!)
                val name = this.getFileName(context!!)
                val preview = this.makeThumbnailUrl(context!!)
                Timber.d("video result = $path, $size, $name, $mimeType, $preview")
                path?.let { result = VideoAttachment(name, name, null, true, it, mimeType, size.toLong(), preview) }.ifNull { Timber.e("video real path is null") }
            }
            mimeType.startsWith("audio/") -> {
                val path = FileRealPathUtil.getRealPath(context!!, this)
                val size = this.getFileSize(context!!)
                val name = this.getFileName(context!!)
                Timber.d("audio result = $path, $size, $name, $mimeType")
                path?.let { result = AudioAttachment(name, name, null, true, it, mimeType, size.toLong()) }.ifNull { Timber.e("audio real path is null") }
            }
            else -> {
                val path = FileRealPathUtil.getRealPath(context!!, this)
                // The name is the text after the last slash, so /a/b/doc.pdf gives doc.pdf. A path
                // with no slash gives index 0 and keeps the whole path.
                val index = path?.lastIndexOf("/")?.plus(1) ?: 0
                val name = path?.substring(index)
                Timber.d("document result = $path, $name")
                path?.let { result = DocAttachment(name, name, it, true) }.ifNull { Timber.e("document real path is null") }
            }
        }
        // Null here means the path could not be resolved; the branch has already logged the
        // reason.
        return result
    }

}

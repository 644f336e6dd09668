/*
 * Shows a comment list and a reply box inside a bottom sheet dialog. The reply box can carry one
 * image, and the comment is sent through CommentViewModel. onCreate injects dependencies, builds
 * the view model and loads comments. onViewCreated then wires the header, the list, the Rx text
 * and click streams and the keyboard listener, and all subscriptions go into one
 * CompositeDisposable that is cleared with the view. An image comes from the camera or the gallery
 * and may pass through Matisse or the TimeLayer editing screens; onActivityResult routes each
 * result by request code into newAttachmentAt, which keeps the image at index 0 of mdPostEditor.
 * Whether sending is allowed depends on three things shared across these methods: the typed text,
 * the editor contents and viewModel.targetAnswerWriteUser.
 */
package app.chat.sheet

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.board.listener.StartDismissListener
import app.ui.decoration.EdgeItemDecoration
import app.markdown.editor.ItemEditor
import app.poll.attachment.AttributeType

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.comment.adapters.CommentListAdapter
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.TimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showKeyboard
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * Built through newInstance with no arguments; everything it needs comes from injection in
 * onCreate and from the view inflated in onCreateView.
 */
class ChatBottomSheet : BottomSheetDialogFragment() {

    /**
     * The order of the entries is not read here; showAttachmentDialog builds its own list, and
     * that list's order sets the order of the dialog rows.
     */
    enum class AttachmentSource(
        @StringRes val title: Int
    ) {
        TAKE_PHOTO(R.string.action_select_take_photo),
        GALLERY(R.string.action_select_gallery)
    }

    /**
     * Holds the pending attachment; this class only ever inserts and removes at index 0, so it
     * holds at most one image. A non-empty editor enables the send button, and its Element items
     * are sent with the comment.
     */
    @Inject
    lateinit var mdPostEditor: ItemEditor

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onCreate runs, so every use goes through a safe call.
     */
    internal var viewModel: CommentViewModel? = null

    internal lateinit var behavior: BottomSheetBehavior<View>
    internal var commentAdapter: CommentListAdapter? = null
    /**
     * Collects every subscription made in bindEvents and setupHeader; clear() disposes them but
     * leaves the container usable if a new view is created later.
     */
    private val disposables = CompositeDisposable()
    var onDialogListener: StartDismissListener? = null
    /**
     * Created once per fragment and handed to the adapter in setupCommentList, so list item
     * actions call back into this instance.
     */
    private val commentActionListener = CommentActionListener(this)
    internal var isKeyboardVisibility = false
    /**
     * Holds the camera output URI from takePictureAndVideo, or the "uri" extra from the
     * single-image editor. newAttachmentAt reads it in the REQUEST_TAKE_PHOTO branch instead of
     * the passed URI.
     */
    internal var attachmentUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and mdPostEditor are set before
        // anything else uses them, including the factory call just below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoping the view model to this fragment keeps comments and the reply target across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CommentViewModel::class.java)

        // Called with no arguments, so it relies on the method's defaults; the send button calls
        // it with the message, attachments and target user.
        viewModel?.updateComments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_master_overlay_bottom_sheet_chat, container, false)
    }

    override fun onDestroyView() {
        // Subscriptions are dropped first so no text or click event fires into a view that is
        // being torn down.
        disposables.clear()
        super.onDestroyView()
        // Empties the field and hides the soft keyboard as the view goes away.
        clearInput()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener gets this fragment so it can reach its state once the dialog appears.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setOnShowListener(BottomSheetShowListener(this@ChatBottomSheet))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards dismissal to whoever called setOnStateChangedListener; with no listener nothing
        // is reported.
        onDialogListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Mirrors onDismiss: tells the listener the sheet has started.
        onDialogListener?.onStart()
    }

    /**
     * Each setup step looks views up with requireView, so they can only run here, once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        setupCommentList()
        bindEvents()
        setupKeyboardListener()
    }

    /**
     * Requires an attached fragment: with no context the cast of null to ClipboardManager throws.
     * The clip label is empty and only the text matters.
     */
    internal fun addClipboard(string: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", string)

        clipboard.setPrimaryClip(clip)
    }

    // Event Handlers
    private fun canSubmit(): Boolean =
        (view?.findViewById<EditText>(R.id.et_comment)?.text?.toString() ?: "").isNotEmpty()
                || mdPostEditor.isNotEmpty()
                || viewModel?.targetAnswerWriteUser != null

    /**
     * A reply was prefilled with the target's userName by prefillTargetUser, so that name is
     * stripped from the front. With userName "abc" and text "abc hi", the body is " hi" and the
     * leading space is kept. If the user deleted the name, or userName is null, the text is
     * returned unchanged.
     */
    internal fun getCommentBody(): String {
        viewModel?.targetAnswerWriteUser?.let { user ->
            return requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                .removePrefix(user.userName ?: "")
        }
        return requireView().findViewById<EditText>(R.id.et_comment).text.toString()
    }

    /**
     * Requires a context for the InputMethodManager cast. The keyboard is hidden using the field's
     * window token.
     */
    internal fun clearInput() {
        view?.findViewById<EditText>(R.id.et_comment)?.text?.clear()
        view?.findViewById<EditText>(R.id.et_comment)?.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.findViewById<EditText>(R.id.et_comment)?.windowToken, 0)
    }

    internal fun clearAttachment() {
        // Removes index 0 only, which is where newAttachmentAt always inserts, so the single image
        // slot is emptied.
        if (mdPostEditor.isNotEmpty()) mdPostEditor.removeAt(0)
        view?.findViewById<AppCompatImageView>(R.id.iv_image_attachment)?.setImageResource(0)
        setKeyboardAttachmentLayout(false)
        // With false the editor still stays open if typed text or a reply target remains, because
        // setEditViewState also checks canSubmit.
        setEditViewState(false)
        updateSendButton()
    }

    private fun bindEvents() {
        // rxbinding's textChanges emits the current text on subscribe, so the send button state is
        // also set once when binding. The empty error handler swallows stream errors.
        disposables += requireView().findViewById<EditText>(R.id.et_comment).textChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .map { v -> v.toString() }
            .subscribe(
                {
                    view?.findViewById<ImageView>(R.id.iv_enter)?.isEnabled =
                        canSubmit()
                },
                {}
            )

        // The send button passes 1_000 to filterRapidClicks, while the other buttons use the
        // extension's default.
        disposables += requireView().findViewById<ImageView>(R.id.iv_enter)
            .clicks()
            .filterRapidClicks(1_000) {
                // Sends only while attached. The body and attachments are read before clearInput
                // and clearAttachment run, because those calls empty the field and the editor.
                activity?.also {
                    viewModel?.updateComments(
                        message = getCommentBody(),
                        otherAttachments = mdPostEditor.getItems().filterIsInstance<app.poll.attachment.Element>(),
                        targetUserId = viewModel?.targetAnswerWriteUser?.userId
                    )
                    clearInput()
                    clearAttachment()
                    setEditViewState(false)
                }
            }

        // The gallery icon in the keyboard bar and iv_gallery in the collapsed bar both open the
        // same source dialog.
        disposables += requireView().findViewById<ImageView>(R.id.iv_enter_gallery)
            .clicks()
            .filterRapidClicks {
                showAttachmentDialog()
            }

        disposables += requireView().findViewById<AppCompatImageView>(R.id.iv_attachment_clear)
            .clicks()
            .filterRapidClicks {
                clearAttachment()
            }

        // chat tap -> open the editor
        disposables += requireView().findViewById<TextView>(R.id.tv_chat)
            .clicks()
            .filterRapidClicks {
                // Switches from the collapsed bar to the editor before asking for the keyboard, so
                // the field it targets is visible.
                setEditViewState(true)
                showKeyboard()
            }

        // picture select
        disposables += requireView().findViewById<ImageView>(R.id.iv_gallery)
            .clicks()
            .filterRapidClicks {
                showAttachmentDialog()
            }
    }

    private fun setupKeyboardListener() {
        activity?.let {
            // The listener receives this fragment and is registered against the host activity, not
            // the dialog.
            KeyboardVisibilityEvent.setEventListener(it, EditViewVisibilityListener(this))
        }
    }

    internal fun updateSendButton() {
        view?.findViewById<ImageView>(R.id.iv_enter)?.isEnabled = canSubmit()
    }

    internal fun setEditViewState(show: Boolean) {
        view?.findViewById<EditText>(R.id.et_comment)?.also {
            // The editor stays open whenever content exists. For example, setEditViewState(false)
            // with an attachment present still shows layout_edit_text.
            if (show || canSubmit()) {
                it.requestFocus()
                view?.findViewById<ConstraintLayout>(R.id.layout_edit_text)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.layout_edit_view)?.visibility = View.GONE
            } else {
                // requireView is safe here because the surrounding also-block only runs when the
                // view exists; the text is wiped before the collapsed bar is shown.
                requireView().findViewById<EditText>(R.id.et_comment).text.clear()
                requireView().findViewById<EditText>(R.id.et_comment).clearFocus()
                view?.findViewById<ConstraintLayout>(R.id.layout_edit_text)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(R.id.layout_edit_view)?.visibility = View.VISIBLE
            }
        }
    }

    // Header
    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.tv_title).also {
            it.text = getString(R.string.master_overlay_title_chat)
        }
        requireView().findViewById<ImageView>(R.id.iv_close)
            .also {
                disposables += it.clicks()
                    .filterRapidClicks {
                        // The close icon dismisses the sheet, which also triggers onDismiss and
                        // its listener callback.
                        dismiss()
                    }
            }
    }

    // CommentList
    private fun setupCommentList() {
        // The adapter shares the single commentActionListener created with the fragment.
        this.commentAdapter = CommentListAdapter(commentActionListener)
        requireView().findViewById<RecyclerView>(R.id.recycler_comments).also {
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.VERTICAL,
                false
            )
            it.adapter = this.commentAdapter
            // Only the last two of the eight spacing values are non-zero (15dp each); the rest are
            // 0dp.
            it.addItemDecoration(
                EdgeItemDecoration(
                    0.getDp(),
                    0.getDp(),
                    0.getDp(),
                    0.getDp(),
                    0.getDp(),
                    0.getDp(),
                    15.getDp(),
                    15.getDp()
                )
            )
        }

        // Comment View Observing
        viewModel?.comments?.observe(this, CommentsObserver(this))
    }

    /**
     * With an attachment the field gets 140dp bottom padding, iv_edit_bg a 45dp bottom margin and
     * view_margin 130dp. Without one these are 60dp, 50dp and 50dp. The casts assume
     * ConstraintLayout parents and a present view.
     */
    private fun setKeyboardAttachmentLayout(attachmentSelected: Boolean) {
        if (attachmentSelected) {
            view?.findViewById<FrameLayout>(R.id.layout_keyboard_attachment)?.visibility = View.VISIBLE
            view?.findViewById<EditText>(R.id.et_comment)?.setPadding(0, 0, 0, 140.dpToPx())
            ((view?.findViewById<AppCompatImageView>(R.id.iv_edit_bg)?.layoutParams) as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 45.dpToPx())
            }
            ((view?.findViewById<View>(R.id.view_margin)?.layoutParams) as ConstraintLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                130.dpToPx()
            )
        } else {
            requireView().findViewById<FrameLayout>(R.id.layout_keyboard_attachment).visibility = View.GONE
            view?.findViewById<EditText>(R.id.et_comment)?.setPadding(0, 0, 0, 60.dpToPx())
            ((view?.findViewById<AppCompatImageView>(R.id.iv_edit_bg)?.layoutParams) as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 50.dpToPx())
            }
            ((view?.findViewById<View>(R.id.view_margin)?.layoutParams) as ConstraintLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                50.dpToPx()
            )
        }
    }

    /**
     * Puts the target's userName in the field and moves the cursor to its end; getCommentBody
     * later removes this same prefix. A null userName clears the field and places the cursor at 0.
     */
    internal fun prefillTargetUser() {
        viewModel?.targetAnswerWriteUser?.let { user ->
            requireView().findViewById<EditText>(R.id.et_comment).setText(user.userName)
            requireView().findViewById<EditText>(R.id.et_comment).setSelection(user.userName?.length ?: 0)
        }
    }

    // AlertDialog sequence
    internal fun showAttachmentDialog() {
        // The same list goes to both the dialog rows and AttachmentChoiceListener, so a clicked
        // row index maps back to its AttachmentSource.
        val attachmentOptions = listOf(
            AttachmentSource.TAKE_PHOTO,
            AttachmentSource.GALLERY
        )
        AlertDialog.Builder(context)
            .setItems(
                attachmentOptions.map { getString(it.title) }.toTypedArray(),
                AttachmentChoiceListener(
                    this,
                    attachmentOptions
                )
            )
            .show()
    }

    internal fun showKeyboard() {
        // The member takes no arguments, so this call with the EditText resolves to the
        // showKeyboard extension, not to itself.
        showKeyboard(requireView().findViewById<EditText>(R.id.et_comment))
    }

    internal fun onAttachmentCanceled() {
        clearAttachment()
    }

    internal fun takePictureAndVideo(mediaTypes: Array<String>) {
        // Without both permissions this requests them and returns; the capture does not start
        // until the user acts again.
        if (!ensurePermissions(PERMISSION_CAMERA_REQUEST_CODE))
            return

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var file: File? = null
        try {
            // If the image file cannot be created, a toast is shown, file stays null and nothing
            // is launched.
            file = "talvaren_image_".createImageFile(activity!!)
        } catch (ex: IOException) {
            showToast(getString(R.string.tutor_write_image_upload_error))
        }

        file?.let {
            // The authority is packageName + ".fileprovider" and must match the app's provider
            // declaration. EXTRA_OUTPUT makes the camera write to this URI, so attachmentUri, not
            // the returned data, locates the photo.
            attachmentUri = FileProvider.getUriForFile(
                activity!!,
                "${activity?.applicationContext?.packageName}.fileprovider",
                it
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, attachmentUri)

            // On SDK 21 and below, the read and write grant for the output URI is attached
            // explicitly through clipData and flags.
            if (Build.VERSION.SDK_INT <= 21) {
                intent.clipData = ClipData.newRawUri("", attachmentUri)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                // With no camera app the ActivityNotFoundException is ignored, but attachmentUri
                // is already set.
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            } catch (ignore: ActivityNotFoundException) {
            }
        }
    }

    internal fun pickFromGallery(mimeTypes: Array<String>, chooserTitle: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(Intent.createChooser(intent, chooserTitle), requestCode)
    }

    /**
     * Returns true only when both storage-write and camera permissions are granted; otherwise it
     * asks for both and returns false. The answer arrives through the activity's permission
     * callback. With no activity it returns false without asking.
     */
    private fun ensurePermissions(requestCode: Int): Boolean {
        activity?.let {
            val writePermission = ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val cameraPermission = ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

            if (writePermission && cameraPermission) {
                return true
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA)
                ) {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                        requestCode
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                        requestCode
                    )
                }
            }
        }
        return false
    }

    /**
     * Replaces any earlier listener; only one receives the start and dismiss callbacks.
     */
    fun setOnStateChangedListener(onDialogListener: StartDismissListener) {
        this.onDialogListener = onDialogListener
    }

    /**
     * Does nothing when the board has no id or the view model is missing. The listener gets the
     * same item list so it can match a clicked index to an action.
     */
    fun showMenuDialog(board: Board) {
        board.id?.also { postId ->
            viewModel?.let {
                val menuItems = buildMenuItems(board, it)

                val listener = BoardMenuClickListener(
                    items = menuItems,
                    boardId = postId,
                    fragment = this,
                    board = board
                )
                AlertDialog.Builder(context).setItems(menuItems.toTypedArray(), listener).show()
            }
        }
    }

    /**
     * Ownership is decided by comparing board.user_id with the view model's userId. Owners get
     * copy/delete/cancel; other users get copy, then group_member_accuse, then cancel.
     */
    private fun buildMenuItems(board: Board, vm: CommentViewModel): List<CharSequence> = if (board.user_id == vm.userId) {
        arrayListOf(getString(R.string.action_copy), getString(R.string.action_delete), getString(R.string.action_cancel))
    } else {
        arrayListOf(getString(R.string.action_copy), getString(R.string.group_member_accuse), getString(R.string.action_cancel))
    }

    /**
     * Opens the profile only when attached and the id is non-null; otherwise nothing happens.
     */
    internal fun openProfile(userID: Long?) {
        activity?.let {
            userID?.let { id ->
                it.startActivity(it.newIntentForProfileActivity(id))
            }
        }
    }

    internal fun showReportDialog(postId: Long?) {
        AlertDialog.Builder(context).setTitle(getString(R.string.action_accuse))
            .setMessage(getString(R.string.feed_report_confirm))
            .setNegativeButton(getString(R.string.action_cancel), null)
            .setPositiveButton(getString(R.string.action_ok)) { _, _ ->
            }.create().show()
    }

    /**
     * Needs an attached activity. The title defaults to empty. Touching outside does not close the
     * alert, while OK just dismisses it.
     */
    internal fun showAlert(message: String, title: String = "") {
        AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_ok)) { dialog, which -> }
            .create()
            .also { dialog ->
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A successful capture goes to GalleryPicker with two actions bound to this fragment.
            // A canceled capture leaves the current attachment alone, while the other cases call
            // onAttachmentCanceled.
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    GalleryPicker.editPhotoFromCamera(
                        activity!!,
                        PickAttachmentAction(this, data),
                        OpenTimeLayerAction(this)
                    )
                }
            }

            REQUEST_SELECT_PICTURE -> {
                if (resultCode == RESULT_OK) {
                    // A successful pick is checked and attached; a null data URI ends in
                    // newAttachmentAt after only clearing.
                    newAttachmentAt(REQUEST_SELECT_PICTURE, data?.data)
                } else {
                    onAttachmentCanceled()
                }
            }

            REQUEST_EDIT_PHOTOS -> {
                if (resultCode == RESULT_OK) {
                    data?.let { intentData ->
                        val selectList = Matisse.obtainResult(intentData)
                        Timber.d("onActivityResult $selectList")

                        // Matisse returns the chosen URIs. One image opens the single TimeLayer
                        // editor and several open the multi editor with URI strings; an empty list
                        // does nothing.
                        if (selectList.size != 0) {
                            val albumUrls = ArrayList<String>()
                            for (uri in selectList)
                                albumUrls.add(uri.toString())

                            if (selectList.size == 1) {
                                startActivityForResult(
                                    activity?.let {
                                        newIntentForTimeLayerSingleActivity(
                                            it,
                                            selectList[0]
                                        )
                                    },
                                    REQUEST_TIMELY_SINGLE_ACTIVITY
                                )
                            } else {
                                startActivityForResult(
                                    activity?.let {
                                        newIntentForTimeLayerActivity(it, albumUrls)
                                    },
                                    REQUEST_TIMELY_ACTIVITY
                                )
                            }
                        }
                    }
                } else {
                    onAttachmentCanceled()
                }
            }

            REQUEST_TIMELY_ACTIVITY -> {
                if (resultCode == RESULT_OK) {
                    // Each returned path becomes a file URI and is attached, and a failing path is
                    // logged and skipped. Each newAttachmentAt call first clears index 0, so after
                    // the loop the editor and preview hold the image from the last path that
                    // succeeded.
                    data?.let { intentData ->
                        intentData.getStringArrayListExtra("uris").forEach { path ->
                            try {
                                val uri = Uri.fromFile(File(path))
                                newAttachmentAt(REQUEST_SELECT_PICTURE, uri)
                            } catch (e: Exception) {
                                Timber.e("Error multi images attachment: $e")
                            }
                        }
                    }
                } else {
                    onAttachmentCanceled()
                }
            }

            REQUEST_TIMELY_SINGLE_ACTIVITY -> {
                if (resultCode == RESULT_OK) {
                    data?.let { intentData ->
                        attachmentUri = intentData.getParcelableExtra("uri")
                        newAttachmentAt(REQUEST_TAKE_PHOTO, intentData.data)
                    }
                } else {
                    onAttachmentCanceled()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal fun newAttachmentAt(pickFromGalleryReqCode: Int, fileUri: Uri?) {
        // Clearing first means a new image replaces the old one in the single slot. A request code
        // matching neither branch leaves only this cleared state.
        clearAttachment()

        when (pickFromGalleryReqCode) {
            REQUEST_SELECT_PICTURE -> {
                fileUri ?: return
                // The resolved path only decides validity: if it is null, an invalid-attachment
                // alert appears and nothing is attached. The editor stores the content URI itself.
                FileRealPathUtil.getRealPath(activity!!, fileUri)?.let {
                    mdPostEditor.createAttachment(0, AttributeType.IMAGE, fileUri)
                    GlideApp.with(this).load(fileUri)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.iv_image_attachment))
                    setKeyboardAttachmentLayout(true)
                    setEditViewState(true)
                    updateSendButton()
                } ?: showAlert(getString(R.string.qna_invalid_attachment))
            }

            REQUEST_TAKE_PHOTO -> {
                // Uses attachmentUri from the camera or the single-image editor; the fileUri
                // argument is not read here.
                mdPostEditor.createAttachment(0, AttributeType.IMAGE, attachmentUri)
                GlideApp.with(this).load(attachmentUri)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.iv_image_attachment))
                setKeyboardAttachmentLayout(true)
                setEditViewState(true)
                updateSendButton()
            }
        }
    }

    companion object {
        /**
         * Each request code must stay distinct, because onActivityResult tells the flows apart
         * only by this value.
         */
        private const val REQUEST_TAKE_PHOTO = 1014
        private const val REQUEST_SELECT_PICTURE = 1011
        private const val REQUEST_TIMELY_SINGLE_ACTIVITY = 100
        private const val REQUEST_TIMELY_ACTIVITY = 99
        private const val REQUEST_EDIT_PHOTOS = 98
        /**
         * Passed to ensurePermissions as the request code for the camera and storage permission
         * prompt.
         */
        private const val PERMISSION_CAMERA_REQUEST_CODE = 2005

        /**
         * Plain factory with no arguments; all state comes from injection and the inflated view.
         */
        fun newInstance(): ChatBottomSheet = ChatBottomSheet()
    }
}

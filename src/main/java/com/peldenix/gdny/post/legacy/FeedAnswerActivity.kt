/*
 * Answer editor for one question, or editor of an existing answer. onCreate loads the intent data,
 * shows the question and hands every button to a listener object; an existing answer is fetched
 * and its text and first attachment are shown. Each picker or camera result arrives in
 * onActivityResult under its request code. The result fills one of mediaUri, fileUri, book or
 * resultImages, shows its preview and recomputes the upload button. New answers are posted as
 * FeedAnswerRequest through upload, and edits as FeedRequest through update. Both end in
 * feedUploadSucess or the error listener.
 */
package com.peldenix.gdny.post.legacy

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseActivity
import app.config.MimeTypes
import com.peldenix.talvaren.R.id.*
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.FileAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.peldenix.talvaren.R
import com.peldenix.gdny.group.searchbook.ui.newIntentForSearchBookActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Book
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.legacy.model.FeedRequest
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.ImageListAdapter
import com.peldenix.gdny.taca.newIntentForImagePickerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.getAttachment
import com.peldenix.gdny.util.extensions.getFileName
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.saveToFile
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse

import dagger.android.AndroidInjection

import java.io.File
import java.io.IOException

import javax.inject.Inject

const val EXTRA_FEED_TITLE = "EXTRA_FEED_TITLE"
const val EXTRA_FEED_BODY = "EXTRA_FEED_BODY"
const val EXTRA_FEED_AVATAR = "EXTRA_FEED_AVATAR"
const val EXTRA_FEED_NICKNAME = "EXTRA_FEED_NICKNAME"

/**
 * The older answer editor: writes an answer to the board boardId (the question shown on top), or
 * edits the answer answerId. An answer carries text and one attachment (photo, video, file or
 * book) or several edited photos.
 */
class FeedAnswerActivity : BaseActivity() {

    /**
     * Filled by AndroidInjection in onCreate, before any repository call.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * -1 means no id. When answerId stays -1 the screen writes a new answer, and any other value
     * makes it edit that answer.
     */
    var boardId: Long = -1
    var answerId: Long = -1
    var feedTitle: String? = null
    var feedBody: String? = null
    var feedAvatar: String? = null
    var feedNickname: String? = null

    /**
     * The file the camera writes into.
     */
    var photoUri: Uri? = null
    /**
     * The single photo or video attached to the answer.
     */
    var mediaUri: Uri? = null
    /**
     * Set only after the picked document's mime type has passed the MIMETYPES_FOR_DOC check.
     */
    private var fileUri: Uri? = null
    /**
     * Built from the extras of the book search result; its link goes into the body text on upload.
     */
    private var book: Book? = null
    /**
     * Edited photos from the multi-photo editor; when not empty they are sent instead of the
     * single attachment.
     */
    val resultImages: ArrayList<Uri> = ArrayList()

    /**
     * Created in onCreate; the multi-photo result later feeds resultImages into it.
     */
    private lateinit var adapter: ImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the repository is ready for anything that runs
        // during creation.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_feed_answer)

        // Runs before the views are filled, since the toolbar and header read the ids and feed
        // fields it sets.
        FeedAnswerExtrasLoader(this).invoke()

        findViewById<Toolbar>(toolbar).apply {
            title = getString(R.string.title_feed_answer)
            setNavigationIcon(R.drawable.chat_answer_close)
            setNavigationOnClickListener(FeedAnswerBackClickListener(this@FeedAnswerActivity))
        }
        findViewById<TextView>(text_feed_title).text = feedTitle
        findViewById<TextView>(text_feed_body).text = feedBody
        findViewById<TextView>(text_nick_name).text = feedNickname
        GlideApp.with(this).load(feedAvatar).placeholder(R.drawable.ic_userprofile_default).circleCrop()
                .into(findViewById<ImageView>(image_avatar))

        // The edited photos are shown as a horizontal strip.
        findViewById<RecyclerView>(note_img_recycler_view).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = ImageListAdapter(FeedAnswerRemoveImageListener(this))
        findViewById<RecyclerView>(note_img_recycler_view).adapter = adapter

        findViewById<AppCompatEditText>(editText_feed_body).addTextChangedListener(FeedAnswerTextWatcher(this))
        findViewById<TextView>(button_feed_answer_upload).setOnClickListener(FeedAnswerSubmitClickListener(this))
        findViewById<ImageView>(button_menu_attachment_gallery).setOnClickListener(FeedAnswerGalleryClickListener(this))
        findViewById<ImageView>(button_menu_attachment_camera).setOnClickListener(FeedAnswerMediaClickListener(this))
        findViewById<ImageView>(button_menu_attachment_file).setOnClickListener(FeedAnswerDocumentClickListener(this))
        findViewById<ImageView>(button_menu_attachment_book).setOnClickListener(FeedAnswerBookClickListener(this))
        // The button starts disabled while there is no text and no attachment.
        updateUploadButton()

        // An answer being edited is loaded so its text and attachment can be changed.
        if (answerId != -1L) {
            // Only an existing answer is fetched; board errors go to a logger and no error is
            // shown.
            repository.getBoard(answerId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(FeedAnswerBoardConsumer<Board>(this), FeedAnswerUploadErrorLogger)
        }
    }

    /**
     * The body falls back to the title when the board has no body. Only the first attachment is
     * previewed, and none of the attachment fields are set from it.
     */
    fun bindBoard(board: Board) {
        findViewById<AppCompatEditText>(editText_feed_body).setText(board.body ?: board.title)
        // A board without attachments stops here, after its text is set.
        val attachment = board.attachments?.firstOrNull() ?: return
        hideAttachmentMenu()
        findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
        // An attachment type not listed below opens the attachment frame with neither inner layout
        // shown.
        when (attachment) {
            is ImageAttachment -> {
                findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                GlideApp.with(this).load(attachment.url).into(findViewById<ImageView>(image_attachment))
            }
            is VideoAttachment -> {
                findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                GlideApp.with(this).load(attachment.thumbUrl).into(findViewById<ImageView>(image_attachment))
            }
            is FileAttachment -> {
                findViewById<ViewGroup>(layout_file_attachment).visibility = View.VISIBLE
                findViewById<TextView>(text_file_name).text = attachment.title
                attachment.title?.toFileThumbnailResource()?.let { findViewById<ImageView>(image_file_icon).setImageResource(it) }
            }
        }
    }

    /**
     * Upload is possible once there is text or an attachment.
     */
    fun updateUploadButton() {
        // A null Editable counts as empty; whitespace alone counts as text, so " " enables the
        // button.
        val hasText = findViewById<AppCompatEditText>(editText_feed_body).text?.isNotEmpty() == true
        val hasAttachment = mediaUri != null || fileUri != null || book != null || resultImages.isNotEmpty()
        findViewById<TextView>(button_feed_answer_upload).isEnabled = hasText || hasAttachment
    }

    fun hideAttachmentMenu() {
        findViewById<ConstraintLayout>(layout_feed_menu_attachment).setVisible(false)
    }

    /**
     * The result comes back under REQUEST_CODE_FOR_GALLERY and is read with Matisse.obtainResult.
     */
    fun openImagePicker() {
        startActivityForResult(newIntentForImagePickerActivity(), GalleryPicker.REQUEST_CODE_FOR_GALLERY)
    }

    fun showImageAndVideoSelection(filter: Array<String>) {
        openChooser(Intent(Intent.ACTION_PICK), filter, getString(R.string.action_photo_and_video), REQUEST_CODE_FOR_IMAGE_AND_VIDEO)
    }

    fun showFileSelection(filter: Array<String>) {
        openChooser(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE), filter, getString(R.string.action_files), REQUEST_CODE_FOR_DOC)
    }

    fun showBookSelection() {
        startActivityForResult(newIntentForSearchBookActivity(), REQUEST_CODE_FOR_BOOK)
    }

    private fun openChooser(intent: Intent, mimeTypes: Array<String>, title: String, requestCode: Int) {
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent, title), requestCode)
    }

    fun takePictureAndVideo(filter: Array<String>) {
        // When a permission is missing it only requests them and returns, without opening the
        // camera.
        if (!checkCameraPermission(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) return
        // The "talvaren_image_" prefix is what buildAttachments later checks to copy camera photos
        // before upload.
        val cameraFile: File = try {
            "talvaren_image_".createImageFile(this)
        } catch (ex: IOException) {
            showToast(R.string.feed_image_processing_error)
            return
        }
        // Kept in a field so the camera result can find the file, because the capture intent
        // returns no data.
        photoUri = FileProvider.getUriForFile(this, "${applicationContext?.packageName}.fileprovider", cameraFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // On SDK 21 and lower, the output uri also goes in ClipData with read and write grant
        // flags, giving the camera app access to the file.
        if (Build.VERSION.SDK_INT <= 21) {
            intent.clipData = ClipData.newRawUri("", photoUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_FOR_TAKING_PHOTO)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun checkCameraPermission(request: Int): Boolean {
        // Both storage and camera must be granted, and both are requested together under the given
        // code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), request)
        return false
    }

    /**
     * Used for a picked photo or video and for a single edited photo; the preview is loaded from
     * the uri.
     */
    private fun showMedia(uri: Uri?) {
        mediaUri = uri
        hideAttachmentMenu()
        findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
        findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
        GlideApp.with(this).load(uri).into(findViewById<ImageView>(image_attachment))
        updateUploadButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_FOR_IMAGE_AND_VIDEO -> resultData?.data?.let { showMedia(it) }
            // A document whose mime type isn't in MIMETYPES_FOR_DOC only shows a toast, and
            // fileUri keeps its previous value.
            REQUEST_CODE_FOR_DOC -> resultData?.data?.let { uri ->
                if (MimeTypes.MIMETYPES_FOR_DOC.contains(uri.getMimeType(this))) {
                    hideAttachmentMenu()
                    fileUri = uri
                    findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    findViewById<ViewGroup>(layout_file_attachment).visibility = View.VISIBLE
                    val fileName = uri.getFileName(this)
                    findViewById<TextView>(text_file_name).text = fileName
                    fileName?.toFileThumbnailResource()?.let { findViewById<ImageView>(image_file_icon).setImageResource(it) }
                    updateUploadButton()
                } else {
                    showToast("지원하지 않는 파일 형식입니다.")
                }
            }
            // A missing price extra becomes 0.
            REQUEST_CODE_FOR_BOOK -> resultData?.let { data ->
                hideAttachmentMenu()
                book = Book(
                        data.getStringExtra("book_goods_id"),
                        data.getStringExtra("book_goods_name"),
                        data.getStringExtra("book_img_path"),
                        data.getStringExtra("book_author_name"),
                        data.getStringExtra("book_pub_name"),
                        data.getLongExtra("book_price", 0),
                        data.getStringExtra("book_link"))
                findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                findViewById<ViewGroup>(layout_book_attachment).visibility = View.VISIBLE
                findViewById<TextView>(text_title).text = book?.goodsName
                findViewById<TextView>(text_link_url).text = book?.bookLink
                updateUploadButton()
            }
            // The captured photo is attached as is or edited in the time layer first.
            REQUEST_CODE_FOR_TAKING_PHOTO -> GalleryPicker.editPhotoFromCamera(this, FeedAnswerAttachmentAction(this, this), FeedAnswerTimeLayerLauncher(this))
            // One selected item goes to the single-photo editor and several go to the multi-photo
            // editor. An empty selection does nothing.
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> resultData?.let { data ->
                val selection = Matisse.obtainResult(data)
                if (selection.size == 1) {
                    startActivityForResult(newIntentForTimeLayerSingleActivity(this, selection[0]), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                } else if (selection.size > 1) {
                    startActivityForResult(newIntentForTimeLayerActivity(this, ArrayList(selection.map { it.toString() })), GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                }
            }
            // The editor returns file paths; they are turned into file uris and replace any
            // earlier set.
            GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> resultData?.getStringArrayListExtra("uris")?.let { paths ->
                resultImages.clear()
                paths.forEach { resultImages.add(Uri.fromFile(File(it))) }
                hideAttachmentMenu()
                adapter.setData(resultImages)
                findViewById<RecyclerView>(note_img_recycler_view).visibility = View.VISIBLE
                updateUploadButton()
            }
            // A single edited photo is attached like a picked one, through showMedia.
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> resultData?.getParcelableExtra<Uri>("uri")?.let { showMedia(it) }
        }
    }

    private fun bodyText(): String = findViewById<AppCompatEditText>(editText_feed_body).text.toString()

    /**
     * A book goes as the post editors send it: its link on the body's first line, then the text.
     */
    private fun bodyText(type: String?): String = book?.bookLink?.takeIf { type == "book" }?.let { String.format("%s\n%s", it, bodyText()) } ?: bodyText()

    /**
     * Turns picked uris into upload attachments; camera photos and files are copied first.
     */
    private fun buildAttachments(uris: List<Uri>, type: String): List<Attachment>? {
        // Example: two uris where one yields no attachment give a list of one.
        val attachments = ArrayList<Attachment>()
        uris.forEach {
            var uri = it
            // Documents and camera photos, recognized by the file name prefix, are copied with
            // saveToFile before the attachment is built from the copy.
            if (type == "file" || uri.getFileName(this)?.startsWith("talvaren_image_") == true) {
                uri = uri.saveToFile(this)
            }
            uri.getAttachment(this)?.let { attachments.add(it) }
        }
        // An empty result becomes null, so the request carries null rather than an empty list.
        return if (attachments.isEmpty()) null else attachments
    }

    /**
     * The single attachment of the answer and its type, or none.
     */
    private fun singleAttachment(): Pair<String?, List<Attachment>?> {
        // Precedence: media first, then file, then book, else no type. Only one kind is sent, even
        // if several fields are set. A mime type such as "video/mp4" gives "video", and anything
        // else gives "photo".
        mediaUri?.let { uri ->
            val type = if (uri.getMimeType(this).toLowerCase().startsWith("video/")) "video" else "photo"
            return type to buildAttachments(listOf(uri), type)
        }
        fileUri?.let { return "file" to buildAttachments(listOf(it), "file") }
        // A book has no attachment; its link travels in the body through bodyText(type).
        if (book != null) return "book" to null
        return null to null
    }

    /**
     * The button is disabled so the same answer isn't sent twice while the request runs.
     */
    private fun upload(request: FeedAnswerRequest) {
        findViewById<TextView>(button_feed_answer_upload).isEnabled = false
        repository.uploadFeedAnswer(request, null)
                .compose(Rx.applyUiDefault(this))
                .map { it.board }
                .subscribe(FeedAnswerUploadSuccessListener(this), FeedAnswerUploadErrorListener(this))
    }

    /**
     * Edits are sent for answerId, not for boardId.
     */
    private fun update(request: FeedRequest) {
        findViewById<TextView>(button_feed_answer_upload).isEnabled = false
        repository.updateFeed(answerId, request)
                .compose(Rx.applyUiDefault(this))
                .map { it.board }
                .subscribe(FeedAnswerUploadSuccessListener(this), FeedAnswerUploadErrorListener(this))
    }

    /**
     * The single attachment's type also decides whether the book link is put in front of the body.
     */
    fun sendFeedAnswer() {
        val (type, attachments) = singleAttachment()
        upload(FeedAnswerRequest(boardId, bodyText(type), null, type, attachments))
    }

    /**
     * The edited photos are sent as type "photo" with the plain body text.
     */
    fun sendAnswerWithImages() {
        upload(FeedAnswerRequest(boardId, bodyText(), null, "photo", buildAttachments(resultImages, "photo")))
    }

    /**
     * An edited answer goes as a "normal" FeedRequest, with the same single-attachment rules as a
     * new answer.
     */
    fun sendFeed() {
        val (type, attachments) = singleAttachment()
        update(FeedRequest("normal", null, null, null, null, null, bodyText(type), null, type, attachments))
    }

    /**
     * The edited photos replace the attachment of the answer being edited.
     */
    fun sendFeedEdit() {
        update(FeedRequest("normal", null, null, null, null, null, bodyText(), null, "photo", buildAttachments(resultImages, "photo")))
    }

    /**
     * The answer was saved: the user confirms, and the question's id goes back as the result.
     */
    fun feedUploadSucess() {
        // The message depends on whether a new answer was written or one was edited. The dialog
        // can't be cancelled, so its button is the only way out.
        AlertDialog.Builder(this)
                .setMessage(if (answerId == -1L) R.string.feed_success_to_write else R.string.feed_success_to_edit)
                .setPositiveButton(R.string.action_ok, FeedAnswerDialogClickListener(this))
                .setCancelable(false)
                .show()
    }

    override fun showLoading() {
        // The safe call covers a layout without view_loading.
        findViewById<ProgressBar>(view_loading)?.setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(view_loading)?.setVisible(false)
    }
}

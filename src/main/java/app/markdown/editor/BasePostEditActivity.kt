/*
 * Runs a block-based post editor in which the body is a vertical list of items (text elements,
 * link elements, attachments and dividers). The ItemEditor model holds the items, and the view for
 * the item at index i sits at index i in both elementViews and the layout_body LinearLayout. Every
 * insertion or removal changes all three at the same index, then renumbers ordered lists and calls
 * refreshElementsFrom, because each listener captures its item's index. New items land at
 * focusedIndex, which the focus listener keeps up to date; picked or captured media return through
 * onActivityResult by request code and are inserted by newAttachmentAt.
 */
package app.markdown.editor

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannedString
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.jakewharton.rxbinding2.view.RxView
import com.peldenix.talvaren.R
import app.activity.CallToActionLauncher
import app.base.BaseActivity
import app.config.MimeTypes
import app.poll.attachment.Attachment2
import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType
import app.poll.attachment.Element
import app.poll.attachment.Node
import com.peldenix.gdny.post.md.util.EditPostFocusPosDebugger
import com.peldenix.gdny.post.md.util.PostBodyViewerAdapter
import com.peldenix.gdny.post.md.util.PostUploadListener
import com.peldenix.gdny.post.md.util.PostUploader
import com.peldenix.gdny.post.md.util.SpannableStringMaker
import com.peldenix.gdny.post.md.util.extentions.orderedAttribute
import com.peldenix.gdny.post.md.util.extentions.hasHeadingAttribute
import com.peldenix.gdny.post.md.util.extentions.hasHighestPriorityAttribute
import com.peldenix.gdny.post.md.util.extentions.hasLinkAttribute
import com.peldenix.gdny.post.md.util.extentions.hasOrderedListAttribute
import com.peldenix.gdny.post.md.util.extentions.hasQuotationAttribute
import com.peldenix.gdny.post.md.util.extentions.hasUnorderedListAttribute
import com.peldenix.gdny.post.md.util.extentions.merge
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.group.searchbook.ui.SearchBookActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.extensions.attachScheme
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.getFileName
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.extensions.setInputFilter
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Keeps three parallel structures aligned by index: mdPostEditor's items, elementViews and the
 * children of layout_body. onUpdateContents, onUploadSuccess and restoreFocus do nothing here and
 * are left open for subclasses.
 */
abstract class BasePostEditActivity : BaseActivity(), CallToActionLauncher, PostUploadListener, ContentsChangeListener, HasSupportFragmentInjector {

    /**
     * Returned from supportFragmentInjector so that fragments hosted by this activity get their
     * members injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var postRepository: PostRepository

    @Inject
    lateinit var repository: Repository

    /**
     * The post model. The item at each index here has its view at the same index in elementViews
     * and layout_body, and the edit methods below assume this.
     */
    @Inject
    lateinit var mdPostEditor: ItemEditor

    @Inject
    lateinit var spannableStringMaker: SpannableStringMaker

    /**
     * Assigned only by subclasses because the setter is protected. onDestroy checks isInitialized
     * before releasing it, since it may never be set.
     */
    lateinit var postUploader: PostUploader
        protected set

    /**
     * Views parallel to the editor's items. The lambda given here forwards to
     * onUpdateContents(true), which is empty in this class.
     */
    val elementViews = ElementViewList { onUpdateContents(true) }

    /**
     * The view of the element whose EditText last gained focus. It stays null until some element
     * is focused, and the update*Attribute methods do nothing while it is null.
     */
    var focusedView: View? = null

    /**
     * Set only by the focus listener from setElementListener. It is the insertion point for
     * attachments, links and dividers, and it is 0 before anything has been focused.
     */
    var focusedIndex = 0

    internal var editPostDebugger: EditPostFocusPosDebugger? = null

    /**
     * Passed through to the CallToActionLauncher result helpers in onActivityResult.
     */
    internal var question: String = ""

    /**
     * Choices for the attachment pop-up. The string resource of each entry is the label shown in
     * the dialog.
     */
    internal enum class AttachmentType(@StringRes val titleId: Int) {
        TAKE_PHOTO(R.string.base_post_attachment_take_photo),
        TAKE_VIDEO(R.string.base_post_attachment_take_video),
        GALLERY(R.string.base_post_attachment_gallery),
        LINK(R.string.base_post_attachment_link),
        BOOK(R.string.base_post_attachment_book),
        FILE(R.string.base_post_attachment_file);

        companion object {
            /**
             * Only popupDialog reads these lists; photoOptions is used only when a video option is
             * required.
             */
            private val photoOptions = listOf(TAKE_PHOTO, GALLERY, TAKE_VIDEO)
            private val imageOptions = listOf(TAKE_PHOTO, GALLERY)
            private val linkOptions = listOf(LINK, BOOK, FILE)

            /**
             * Shows a list dialog and dispatches the tapped choice. For example, isImage=true with
             * isRequiredVideo=false picks imageOptions, so the labels are TAKE_PHOTO and GALLERY;
             * tapping index 1 runs pickFiles with photo MIME types under request code 1011.
             */
            fun popupDialog(activity: BasePostEditActivity, isImage: Boolean, isRequiredVideo: Boolean = false) {

                // isRequiredVideo is consulted only when isImage is true, so a link or file dialog
                // never offers video.
                val options = if (isImage) if (isRequiredVideo) photoOptions else imageOptions else linkOptions

                activity.run {
                    AlertDialog.Builder(activity)
                            .setItems(options.map { getString(it.titleId) }.toTypedArray()) { _, which ->
                                when (options[which]) {
                                    LINK -> showHyperlinkDialog()
                                    // The 1012 result is checked against this same MIME list again
                                    // in onActivityResult before it is attached.
                                    FILE -> browseFiles(MimeTypes.MIMETYPES_FOR_DOC_AND_AUDIO, "파일을 선택해 주세요.", 1012)
                                    // The 1013 result carries book_link, book_img_path and
                                    // book_goods_name, which become a book link element.
                                    BOOK -> startActivityForResult(Intent(this, SearchBookActivity::class.java), 1013)
                                    // Gallery picks, and video recorded through
                                    // takePictureAndVideo, share request code 1011.
                                    // newAttachmentAt then tells video from image by MIME type.
                                    GALLERY -> pickFiles(if (isRequiredVideo) MimeTypes.MIMETYPES_FOR_PHOTO_AND_VIDEO else MimeTypes.MIMETYPES_FOR_PHOTO, "사진을 선택해 주세요.", 1011)
                                    TAKE_PHOTO -> takePictureAndVideo(MimeTypes.MIMETYPES_FOR_PHOTO)
                                    TAKE_VIDEO -> takePictureAndVideo(MimeTypes.MIMETYPES_FOR_VIDEO)
                                }
                            }
                            .show()
                }
            }
        }
    }

    internal var photoUri: Uri? = null

    internal fun pickFiles(types: Array<String>, title: String, requestCode: Int) {

        Intent(Intent.ACTION_PICK).apply {
            type = if (types.size == 1) types[0] else "*/*"
            if (types.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, types)
            }
            startActivityForResult(Intent.createChooser(this, title), requestCode)
        }
    }

    /**
     * Same type rule as pickFiles, but it uses ACTION_GET_CONTENT with CATEGORY_OPENABLE, so only
     * content that can be opened as a stream is offered.
     */
    internal fun browseFiles(types: Array<String>, title: String, requestCode: Int) {

        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (types.size == 1) types[0] else "*/*"
            if (types.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, types)
            }
            startActivityForResult(Intent.createChooser(this, title), requestCode)
        }
    }

    /**
     * Returns without launching anything when storage or camera permission is missing.
     * checkPermissions starts the request, and onRequestPermissionsResult only hides loading, so
     * the user has to choose the option again after granting.
     */
    internal fun takePictureAndVideo(types: Array<String>) {

        if (!checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            return
        }

        // Video types record a video, which comes back as a picked one does, under 1011; any
        // other types capture an image.
        if (types.contentEquals(MimeTypes.MIMETYPES_FOR_VIDEO)) {
            // A device with no activity for the capture intent gets no feedback, because the
            // exception is swallowed.
            try {
                startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), 1011)
            } catch (ex: ActivityNotFoundException) {
            }
            return
        }

        val takeVideoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Stays null if the file cannot be created; the user then sees a toast and the camera is
        // not launched.
        var photoFile: File? = null

        try {
            photoFile = "talvaren_image_".createImageFile(this)
        } catch (ex: IOException) {
            showToast(R.string.base_post_image_error)
        }

        photoFile?.let {

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws. The URI is kept in the field because a capture with EXTRA_OUTPUT returns its
            // result in the file, and the 1014 path of newAttachmentAt reads photoUri, not the
            // returned data.
            photoUri = FileProvider.getUriForFile(this, applicationContext?.packageName + ".fileprovider", it)
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            // Older platforms need the URI grant to be carried by the clip data
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takeVideoIntent.clipData = ClipData.newRawUri("", photoUri)
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }

            try {
                // Request code 1014 routes the result through GalleryPicker.editPhotoFromCamera in
                // onActivityResult.
                startActivityForResult(takeVideoIntent, 1014)
            } catch (ex: ActivityNotFoundException) {
            }

        }
    }

    /**
     * The positive button passes the raw text on; newLinkElement ignores an empty string, so
     * closing or confirming an empty field adds nothing.
     */
    internal fun showHyperlinkDialog() {
        AlertDialog.Builder(this).apply {
            val editText = EditText(this@BasePostEditActivity).apply {
                hint = "https://"
            }
            setView(editText)
            setPositiveButton(R.string.base_post_hyper_add) { _, _ -> newLinkElement(editText.text.toString()) }
            setNegativeButton(R.string.base_post_hyper_close) { _, _ -> }
            show()
        }
    }

    /**
     * Snapshots the focused EditText's spans and cursor so the editor can toggle the heading at
     * that position. The view itself is not changed here.
     */
    internal fun updateHeadingAttribute() {
        focusedView?.run {
            val spannedText = SpannedString.valueOf(findViewById<EditText>(R.id.elementEditText).text)
            val cursorPos = findViewById<EditText>(R.id.elementEditText).selectionStart
            mdPostEditor.updateHeadingAttribute(spannedText, cursorPos)
        }
    }

    /**
     * Same snapshot as updateHeadingAttribute, handed to the editor's list toggle.
     */
    internal fun updateListAttribute() {
        focusedView?.run {
            val spannedText = SpannedString.valueOf(findViewById<EditText>(R.id.elementEditText).text)
            val cursorPos = findViewById<EditText>(R.id.elementEditText).selectionStart
            mdPostEditor.updateListAttribute(spannedText, cursorPos)
        }
    }

    /**
     * Same snapshot as updateHeadingAttribute, handed to the editor's quotation toggle.
     */
    internal fun updateQuotationAttribute() {
        focusedView?.run {
            val spannedText = SpannedString.valueOf(findViewById<EditText>(R.id.elementEditText).text)
            val cursorPos = findViewById<EditText>(R.id.elementEditText).selectionStart
            mdPostEditor.updateQuotationAttribute(spannedText, cursorPos)
        }
    }

    /**
     * Pushes the focused element's typed text and its spans into the model. insertDivider and
     * newAttachmentAt call this first, so the model matches the screen before items are inserted
     * around that element.
     */
    private fun updateFocusedElement() {
        focusedView?.run {
            val elementText = findViewById<EditText>(R.id.elementEditText).text.toString()
            mdPostEditor.updateValueOfFocusedElement(elementText)
            val focusedSpannedText = SpannedString.valueOf(findViewById<EditText>(R.id.elementEditText).text)
            mdPostEditor.updateAttributesAt(focusedIndex, focusedSpannedText)
        }
    }

    /**
     * startIndex defaults to the current item count, which appends. When the launching intent
     * carries a "uri" extra, an attachment goes at startIndex and a focused empty element follows
     * it; on an empty editor that is attachment 0, element 1.
     */
    internal fun setInitialElement(startIndex: Int = mdPostEditor.getSizeOfItems()) {
        intent.getParcelableExtra<Uri?>("uri")?.let {
            newAttachmentAt(startIndex, 1011, it)
            val pair = newElementAt(startIndex + 1)
            setElementListener(pair.first, pair.second, startIndex + 1)
            requestFocusOn(pair.second)
        }.ifNull {
            newElement(startIndex)
        }
    }

    /**
     * OK hides the loading spinner before delegating to ConfirmDismissListener. Touching outside
     * the dialog does not dismiss it.
     */
    internal fun showAlertDialog(message: String, title: String = "") {
        val dialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok) { di, which -> hideLoading(); ConfirmDismissListener(this).onClick(di, which) }
                .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Ids of 0 or below are ignored, so callers can pass 0 to mean "no message".
     */
    fun showMessage(stringId: Int) {
        if (stringId <= 0) {
            return
        }

        val message = getString(stringId)
        showAlertDialog(message)
    }

    /**
     * Each button is looked up with ?.apply, so a layout without one of them simply skips it.
     * Clicks closer together than 300 ms are filtered, and the subscriptions live in
     * viewCompositeDisposable.
     */
    protected open fun setupMenuButtons() {
        findViewById<ImageView>(R.id.button_menu_heading)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks(300L) {
                        updateHeadingAttribute()
                    }
        }

        findViewById<ImageView>(R.id.button_menu_quotation)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks(300L) {
                        updateQuotationAttribute()
                    }
        }

        findViewById<ImageView>(R.id.button_menu_list)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks(300L) {
                        updateListAttribute()
                    }
        }

        findViewById<ImageView>(R.id.button_menu_divider)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks(300L) {
                        insertDivider(focusedIndex)
                    }
        }

        // Opens the photo dialog without the video option; setMissonMenuAttachmentCam subscribes
        // the same button with video enabled.
        findViewById<ImageView>(R.id.button_menu_attachment_cam)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks { AttachmentType.popupDialog(this@BasePostEditActivity, true) }
        }

        findViewById<ImageView>(R.id.button_menu_attachment_file_and_link)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks { AttachmentType.popupDialog(this@BasePostEditActivity, false) }
        }
    }

    /**
     * Subscribes to four editor streams and observes each on the main thread, because every
     * consumer touches views.
     */
    protected fun observeEditor() {
        viewCompositeDisposable += mdPostEditor.latestFocusedViewState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The block type at the cursor decides which menu icons are highlighted.
                    updateMenuButtons(it)
                }

        viewCompositeDisposable += mdPostEditor.onUpdatedItem
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ElementRenderConsumer(this))

        viewCompositeDisposable += mdPostEditor.onUpdateFocusedViewState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SelectionRenderConsumer(this))

        // REMARK: Ordered attribute 처리
        viewCompositeDisposable += mdPostEditor.onUpdateOrderedAttribute
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PrefixNumberConsumer(this))
    }

    /**
     * Walks every view in order and writes its text and spans into the model at the same index.
     * Views without an elementEditText are skipped by the safe call. Highest-priority attributes
     * are then stripped from any element that has them.
     */
    fun syncElementsToEditor() {
        elementViews.getAll().forEachIndexed { index, view ->
            view.findViewById<EditText>(R.id.elementEditText)?.run {
                mdPostEditor.updateValueOfElementAt(index, text.toString())
                mdPostEditor.updateAttributesAt(index, SpannedString.valueOf(text))
                if (mdPostEditor.hasHighestPriorityAttributeAt(index)) {
                    mdPostEditor.removeAllHighestPriorityAttributesAt(index)
                }
            }
        }
    }

    /**
     * Builds views for every item already in the model, for example a loaded post. eleIndex keeps
     * each view at the same index as its item in elementViews and layout_body.
     */
    fun renderBoard(board: Board) {
        var eleIndex = 0
        // REMARK: for-loop 에서 아이템과 뷰를 동시에 그려줌
        for (item in mdPostEditor.items) {
            val view = insertItem(item)
            elementViews.add(eleIndex, view)
            findViewById<LinearLayout>(R.id.layout_body).addView(view, eleIndex)

            when (item) {
                is Element -> {
                    setElementListener(item, view, eleIndex)

                    if (item.hasOrderedListAttribute()) {
                        // Numbers consecutive ordered items. For items [ordered "a", ordered "b"],
                        // "a" has nothing above it and gets 1, and "b" reads 1 from "a" and gets
                        // 2. An element above without an ordered attribute yields 0, so numbering
                        // restarts at 1.
                        val previousOrderNumber = if (mdPostEditor.existElementAbove(eleIndex)) {
                            val previousElement = mdPostEditor.getItemAt(eleIndex - 1) as Element
                            previousElement.orderedAttribute?.orderNumber ?: 0
                        } else 0
                        val currentOrderNumber = previousOrderNumber + 1
                        item.orderedAttribute?.apply { orderNumber = currentOrderNumber }

                        view.findViewById<TextView>(R.id.prefixTextView).apply {
                            // Writes the prefix as a leading space, the number and a dot, for
                            // example " 2.".
                            setText(" ${currentOrderNumber}.", TextView.BufferType.NORMAL)
                        }
                    } else if (item.hasLinkAttribute()) {
                        // A link element shows a preview built from its first attribute's value
                        // once a scheme is attached.
                        item.attributes?.first()?.value?.run { PostBodyViewerAdapter.attachLinkPreviewDataToView(this@BasePostEditActivity, view, this.attachScheme()) }
                    }
                }
                is Attachment2 -> {
                    item.attributes?.first()?.run {
                        bindAttachmentView(view, eleIndex)

                        // Finds the board attachment whose url contains the stored value, and
                        // falls back to the last path segment. For a value "a/b/pic.jpg" the
                        // second search matches on "pic.jpg" alone. items stays null when nothing
                        // matches.
                        val items = value?.let { key ->
                            board.attachments?.firstOrNull { match -> match.url.contains(key) }
                                    ?: board.attachments?.firstOrNull { match -> match.url.contains(key.split("/").last()) }
                        }

                        // Images load the matched url. Videos load the thumbnail of a
                        // VideoAttachment. Files show the title of a DocAttachment and an icon
                        // chosen from that name.
                        if (type == AttributeType.IMAGE) {
                            with(GlideApp.with(this@BasePostEditActivity).load(items?.url)) {
                                into(view.findViewById<ImageView>(R.id.image_attachment))
                            }
                        } else if (type == AttributeType.VIDEO) {
                            val url = (items as? VideoAttachment)?.thumbUrl
                            with(GlideApp.with(this@BasePostEditActivity).load(url)) {
                                into(view.findViewById<ImageView>(R.id.video_thumbnail))
                            }
                        } else if (type == AttributeType.FILE) {
                            with((items as? DocAttachment)?.title) {
                                view.findViewById<TextView>(R.id.text_file_name).text = this
                                this?.run {
                                    view.findViewById<ImageView>(R.id.image_file_icon)
                                            .setImageResource(toFileThumbnailResource())
                                }.ifNull {
                                    // With no title, a DocAttachment gets the generic file icon
                                    // and anything else, including no match, gets the headphone
                                    // icon.
                                    when (items) {
                                        is DocAttachment -> view.findViewById<ImageView>(R.id.image_file_icon)
                                                .setImageResource(R.drawable.ic_file_icon)
                                        else -> view.findViewById<ImageView>(R.id.image_file_icon)
                                                .setImageResource(R.drawable.ic_headphone)
                                    }
                                }
                            }
                        } else {}
                    }
                }
                else -> {}
            }
            eleIndex++
        }
    }

    /**
     * Tapping the view toggles its mask. Delete uses the index captured at bind time, which is why
     * refreshElementsFrom must rebind every later item after any shift. Delete removes the item
     * from the model, the list and the layout, then renumbers and rebinds from that index.
     */
    private fun bindAttachmentView(view: View, itemIndex: Int) {
        val mask = view.findViewById<View>(R.id.layout_mask)
        val deleteButton = view.findViewById<View>(R.id.button_delete)
        view.setOnClickListener { mask.visibility = if (mask.isShown) View.GONE else View.VISIBLE }
        deleteButton.setOnClickListener {
            mdPostEditor.removeAt(itemIndex)
            elementViews.removeAt(itemIndex)
            findViewById<LinearLayout>(R.id.layout_body).removeViewAt(itemIndex)
            mdPostEditor.updateOrderedListAttributeOfElementAt(itemIndex)
            refreshElementsFrom(itemIndex)
            requestFocusAgain()
        }
    }

    /**
     * Binds the camera button so that its dialog also offers video recording.
     */
    fun setMissonMenuAttachmentCam() {

        findViewById<ImageView>(R.id.button_menu_attachment_cam)?.apply {
            viewCompositeDisposable += RxView.clicks(this)
                    .filterRapidClicks {
                        AttachmentType.popupDialog(this@BasePostEditActivity, true, true)
                    }
        }
    }

    /**
     * Focuses the element's EditText and scrolls the content ScrollView to the EditText's x/y
     * coordinates.
     */
    internal fun requestFocusOn(view: View) {
        view.findViewById<EditText>(R.id.elementEditText).requestFocus()
        val scrollView = findViewById<ScrollView>(R.id.scrollView_contents)
        scrollView.scrollTo(view.findViewById<EditText>(R.id.elementEditText).x.toInt(),
                view.findViewById<EditText>(R.id.elementEditText).y.toInt())
    }

    /**
     * Reinstalls listeners with the current index for every item from itemIndex to the end.
     * Elements and link elements go through setElementListener, attachments through
     * bindAttachmentView, and dividers need none. It assumes elementViews and the model have the
     * same size.
     */
    fun refreshElementsFrom(itemIndex: Int) {
        for (i in itemIndex until elementViews.size()) {
            when (val item = mdPostEditor.getItemAt(i)) {
                is Element -> setElementListener(item, elementViews.get(i), i)
                is Attachment2 -> bindAttachmentView(elementViews.get(i), i)
                else -> {}
            }
        }
    }

    /**
     * Inserts a divider at pos, which pushes the item there down. For example, with the focused
     * element at 2 the divider takes 2 and the element moves to 3, so numbering and listeners are
     * refreshed from 3.
     */
    fun insertDivider(pos: Int) {
        updateFocusedElement()

        val item = mdPostEditor.createDivider(pos)
        val view = insertItem(item)

        elementViews.add(pos, view)
        findViewById<LinearLayout>(R.id.layout_body).addView(view, pos)

        val refreshPos = pos + 1

        // REMARK: Ordered Attribute 처리 & 아이템 번호 렌더링
        mdPostEditor.updateOrderedListAttributeOfElementAt(refreshPos)
        refreshElementsFrom(refreshPos)

        requestFocusAgain()
    }

    /**
     * Returns true only when both storage and camera are granted. Otherwise it requests both under
     * requestCode and returns false; the answer arrives later in onRequestPermissionsResult.
     */
    protected fun checkPermissions(requestCode: Int): Boolean {
        val result1 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        val result2 = ContextCompat.checkSelfPermission(this, CAMERA)

        if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)) {

                ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), requestCode)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), requestCode)
            }
        }

        return false
    }

    /**
     * Keeps the cursor position across the clear and request. The focus change fires the focus
     * listener again, so focusedIndex picks up the index that refreshElementsFrom has just
     * rebound; the method also scrolls to the EditText.
     */
    internal fun requestFocusAgain() {
        focusedView?.findViewById<EditText>(R.id.elementEditText)?.run {
            val currentCursorPosition = selectionEnd
            clearFocus()
            requestFocus()
            setSelection(currentCursorPosition)
            this@BasePostEditActivity.findViewById<ScrollView>(R.id.scrollView_contents).scrollTo(x.toInt(), y.toInt())
        }
    }

    // REMARK: 이미지 붙일 시 실행되는 함수
    internal fun newAttachmentAt(itemIndex: Int, requestCode: Int, inputUri: Uri? = null, srcIntent: Intent? = null) {

        // Code 1011 inserts an image or video by MIME type, 1012 inserts a file, and 1014 inserts
        // the camera photo held in photoUri, ignoring inputUri. Any other code inserts nothing but
        // still renumbers, rebinds and refocuses below.
        updateFocusedElement()

        when (requestCode) {
            1011 -> {
                // A null uri for 1011 or 1012 returns before anything is inserted; the focused
                // element has still been synced.
                inputUri ?: return
                // A URI with no resolvable real path is rejected with an alert instead of being
                // attached.
                if (FileRealPathUtil.getRealPath(this, inputUri) == null) {
                    showMessage(R.string.qna_invalid_attachment)
                    return
                }

                val mediaType = inputUri.getMimeType(this)

                // The MIME type is lowercased first, so "VIDEO/MP4" is treated as video. Anything
                // not starting with "video/" is attached as an image.
                if (mediaType.toLowerCase().startsWith("video/")) {
                    val item = mdPostEditor.createAttachment(itemIndex, AttributeType.VIDEO, inputUri)
                    val view = insertItem(item)
                    elementViews.add(itemIndex, view)
                    findViewById<LinearLayout>(R.id.layout_body).addView(view, itemIndex)

                    GlideApp.with(this).load(inputUri).into(view.findViewById<ImageView>(R.id.video_thumbnail))
                    bindAttachmentView(view, itemIndex)
                } else {
                    val item = mdPostEditor.createAttachment(itemIndex, AttributeType.IMAGE, inputUri)
                    val view = insertItem(item)
                    elementViews.add(itemIndex, view)
                    findViewById<LinearLayout>(R.id.layout_body).addView(view, itemIndex)

                    GlideApp.with(this).load(inputUri).into(view.findViewById<ImageView>(R.id.image_attachment))
                    bindAttachmentView(view, itemIndex)
                }
            }
            1012 -> {
                inputUri ?: return

                val item = mdPostEditor.createAttachment(itemIndex, AttributeType.FILE, inputUri)
                val view = insertItem(item)

                elementViews.add(itemIndex, view)
                findViewById<LinearLayout>(R.id.layout_body).addView(view, itemIndex)

                // The icon is picked from the file name; a null name gets the generic file icon.
                val fileName = inputUri.getFileName(this)
                view.findViewById<TextView>(R.id.text_file_name).text = fileName
                fileName?.run {
                    view.findViewById<ImageView>(R.id.image_file_icon)
                            .setImageResource(toFileThumbnailResource())
                }.ifNull {
                    view.findViewById<ImageView>(R.id.image_file_icon)
                            .setImageResource(R.drawable.ic_file_icon)
                }
                bindAttachmentView(view, itemIndex)
            }
            1014 -> {
                // photoUri comes from takePictureAndVideo or from the single filter result in
                // onActivityResult.
                val item = mdPostEditor.createAttachment(itemIndex, AttributeType.IMAGE, photoUri)
                val view = insertItem(item)

                elementViews.add(itemIndex, view)
                findViewById<LinearLayout>(R.id.layout_body).addView(view, itemIndex)

                GlideApp.with(this).load(photoUri).into(view.findViewById<ImageView>(R.id.image_attachment))

                bindAttachmentView(view, itemIndex)
            }
        }

        // The new attachment sits at itemIndex, so the element it pushed down is now at
        // itemIndex+1; renumbering and rebinding start there.
        val refreshPos = itemIndex + 1

        // REMARK: Ordered 처리
        mdPostEditor.updateOrderedListAttributeOfElementAt(refreshPos)
        refreshElementsFrom(refreshPos)

        requestFocusAgain()
    }

    /**
     * Creates, binds, renumbers and focuses a new element, then places the cursor nextText.length
     * characters before the end. With empty nextText the cursor goes to the end, and with text
     * equal to nextText it goes to 0.
     */
    private fun newElement(itemIndex: Int, attrs: List<Attribute>? = null, nextText: String = "", selectionStart: Int = 0) {
        val newElement = newElementAt(itemIndex, attrs, nextText, selectionStart)
        setElementListener(newElement.first, newElement.second, itemIndex)
        // REMARK: Ordered 처리
        mdPostEditor.updateOrderedListAttributeOfElementAt(itemIndex)
        requestFocusOn(newElement.second)
        newElement.second.findViewById<EditText>(R.id.elementEditText).setSelection(newElement.second.findViewById<EditText>(R.id.elementEditText).text.length - nextText.length)
        renderElement(newElement.first, newElement.second)
        refreshElementsFrom(itemIndex + 1)
    }

    /**
     * Only inserts the model item and its view at itemIndex. Callers must still call
     * setElementListener, as setInitialElement and newElement do.
     */
    internal fun newElementAt(itemIndex: Int, attrs: List<Attribute>? = null, nextText: String = "", selectionStart: Int = 0): Pair<Element, View> {

        val item = mdPostEditor.createElement(itemIndex, attrs, nextText, selectionStart)
        val view = insertItem(item)

        elementViews.add(itemIndex, view)
        findViewById<LinearLayout>(R.id.layout_body).addView(view, itemIndex)

        return Pair(item, view)
    }

    /**
     * A null or empty link adds nothing. The link goes at focusedIndex. When both a thumbnail and
     * a title are given (a book result), those are shown directly; otherwise a preview is fetched
     * for the link with a scheme attached.
     */
    internal fun newLinkElement(link: String?, thumbUrl: String? = null, bookTitle: String? = null) {
        val linkText = link ?: return
        if (linkText.isEmpty()) return

        val pos = focusedIndex

        val item = mdPostEditor.createLinkElement(pos, linkText)
        val view = insertItem(item)
        elementViews.add(pos, view)
        findViewById<LinearLayout>(R.id.layout_body).addView(view, pos)

        if (thumbUrl != null && bookTitle != null) {
            GlideApp.with(this).load(thumbUrl)
                    .placeholder(R.drawable.msg_default)
                    .into(view.findViewById<ImageView>(R.id.image_thumbnail))
            view.findViewById<TextView>(R.id.text_link_title).text = bookTitle
            view.findViewById<TextView>(R.id.text_link_url).text = link
        } else {
            PostBodyViewerAdapter.attachLinkPreviewDataToView(this@BasePostEditActivity, view, linkText.attachScheme())
        }

        setElementListener(item, view, pos)

        val refreshPos = pos + 1

        // REMARK: Ordered Attribute 처리 & 아이템 번호 렌더링
        mdPostEditor.updateOrderedListAttributeOfElementAt(refreshPos)
        refreshElementsFrom(refreshPos)

        requestFocusAgain()
    }

    // Inflates the layout that matches the kind of item
    private fun insertItem(postEntity: Node): View {
        // Views are inflated with no parent, so layout params come from addView. Non-link elements
        // are rendered here, while link and attachment content is filled in by the caller.
        // attributes!! needs every attachment to have at least one attribute, and any node that is
        // neither Element nor Attachment2 becomes a divider.
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return if (postEntity is Element) {
            if (postEntity.hasLinkAttribute()) {
                inflater.inflate(R.layout.item_post_element_link_for_edit, null)
            } else {
                val elementView = inflater.inflate(R.layout.item_post_element_for_edit, null)
                renderElement(postEntity, elementView)
                elementView
            }
        } else {
            if (postEntity is Attachment2) {
                val attribute = postEntity.attributes!!.first()
                when {
                    attribute.type == AttributeType.FILE -> inflater.inflate(R.layout.item_post_attachment_file_for_edit, null)
                    attribute.type == AttributeType.VIDEO -> inflater.inflate(R.layout.item_post_attachment_video_and_audio, null)
                    else -> inflater.inflate(R.layout.item_post_attachment_image, null)
                }
            } else {
                inflater.inflate(R.layout.item_post_divider, null)
            }
        }
    }

    /**
     * Link elements behave like attachments, with a mask tap and a delete button. Text elements
     * record their index and view on focus, send a key-down DEL to backspace, and get a newline
     * filter bound to their index. Elements with a highest-priority attribute keep the default
     * selection menu, without bold or italic.
     */
    internal fun setElementListener(item: Element, view: View, itemIndex: Int) {
        if (item.hasLinkAttribute()) {
            bindAttachmentView(view, itemIndex)
        } else {
            view.findViewById<EditText>(R.id.elementEditText).run {
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        focusedIndex = itemIndex
                        focusedView = view
                    }
                }
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                        backspace(view, itemIndex)
                    }
                    // Returning false lets the EditText still handle the key, so deleting within
                    // the text behaves normally.
                    false
                }

                setInputFilter(NewlineInputFilter(this@BasePostEditActivity, itemIndex))

                if (item.hasHighestPriorityAttribute()) {
                    customSelectionActionModeCallback = null
                } else {
                    customSelectionActionModeCallback = StyleActionCallback(this, itemIndex)
                }
            }
        }
    }

    /**
     * The first item is never merged upward. An empty element is removed, and a cursor at position
     * 0 with text carries that text into removeLine. A cursor elsewhere leaves the normal delete
     * alone.
     */
    internal fun backspace(view: View, itemIndex: Int) {
        if (itemIndex == 0) return

        val elementEditText = view.findViewById<EditText>(R.id.elementEditText)
        if (elementEditText.text.isEmpty()) {
            removeLine(itemIndex)
        } else if (elementEditText.selectionEnd == 0) {
            removeLine(itemIndex, elementEditText.text.toString())
        }
    }

    /**
     * Handles three cases. A list element loses its attributes and stays in place with the cursor
     * at 0. A divider or attachment above is removed and the current element moves up. A plain
     * element above receives the current one's text, while a link above is removed instead.
     */
    private fun removeLine(itemIndex: Int, nextText: String = "") {
        if (mdPostEditor.hasListAttributesInElementAt(itemIndex)) {
            val element = mdPostEditor.getItemAt(itemIndex) as Element
            val elementView = elementViews.get(itemIndex)
            // Setting attributes to null drops every attribute of this element, not just the list
            // marker; the text is re-read from the view before it is rendered again.
            element.attributes = null
            mdPostEditor.removeOrderedListAttributeOfElementAt(itemIndex)
            element.value = elementView.findViewById<EditText>(R.id.elementEditText).text.toString()
            clearElementRendering(elementView)
            renderElement(element, elementView)
            requestFocusOn(elementView)
            elementView.findViewById<EditText>(R.id.elementEditText).setSelection(0)
        } else if (mdPostEditor.existDividerAbove(itemIndex) || mdPostEditor.existAttachmentAbove(itemIndex)) {
            val prevIndex = itemIndex - 1
            mdPostEditor.removeAt(prevIndex)
            elementViews.removeAt(prevIndex)
            findViewById<LinearLayout>(R.id.layout_body).removeViewAt(prevIndex)
            // REMARK: Ordered 처리
            mdPostEditor.updateOrderedListAttributeOfElementAt(prevIndex)
            refreshElementsFrom(prevIndex)
            requestFocusAgain()
        } else if (mdPostEditor.existElementAbove(itemIndex)) {
            val prevIndex = itemIndex - 1
            if (mdPostEditor.hasLinkAttributesInElementAt(prevIndex)) {
                mdPostEditor.removeAt(prevIndex)
                elementViews.removeAt(prevIndex)
                findViewById<LinearLayout>(R.id.layout_body).removeViewAt(prevIndex)
                mdPostEditor.updateOrderedListAttributeOfElementAt(prevIndex)
                refreshElementsFrom(prevIndex)
                requestFocusAgain()
                return
            }

            // Gives up without changes if the item being merged is not an Element.
            val removed = mdPostEditor.getItemAt(itemIndex) as? Element ?: return
            mdPostEditor.removeAt(itemIndex)
            elementViews.removeAt(itemIndex)
            findViewById<LinearLayout>(R.id.layout_body).removeViewAt(itemIndex)

            (mdPostEditor.getItemAt(prevIndex) as? Element)?.let { receiver ->
                // Bold and italic ranges move to the end of the receiving element's text
                val styleAttrs = removed.attributes?.filter { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }
                styleAttrs?.let { attrs ->
                    for (attr in attrs) {
                        // Shifts the ranges by the receiver's length. If the receiver holds
                        // "Hello" (5) and the removed element has bold 0..3, the range becomes
                        // 5..8; merge is then applied per type to the combined list.
                        attr.beginAt = attr.beginAt!! + receiver.value.length
                        attr.endAt = attr.endAt!! + receiver.value.length
                    }
                    if (receiver.attributes == null) {
                        receiver.attributes = attrs.toMutableList()
                    } else {
                        receiver.attributes!!.addAll(attrs)
                    }
                    receiver.attributes!!.merge(AttributeType.BOLD)
                    receiver.attributes!!.merge(AttributeType.ITALIC)
                }

                val receiverElementView = elementViews.get(prevIndex)
                // Appends the carried text to the receiver's on-screen text. With "Hello" and
                // nextText "abc" the value is "Helloabc" and the cursor lands at 8-3=5, the join
                // point.
                receiver.value = receiverElementView.findViewById<EditText>(R.id.elementEditText).text.toString() + nextText
                mdPostEditor.updateOrderedListAttributeOfElementAt(prevIndex)
                clearElementRendering(receiverElementView)
                renderElement(receiver, receiverElementView)
                requestFocusOn(receiverElementView)
                receiverElementView.findViewById<EditText>(R.id.elementEditText)
                        .setSelection(receiverElementView.findViewById<EditText>(R.id.elementEditText).text.length - nextText.length)
            }
            // Items after the removed one have shifted up by one, so their listeners are rebound
            // from itemIndex.
            refreshElementsFrom(itemIndex)
        }
    }

    /**
     * Splits the element at focusedIndex: it keeps prevText with its ranged attributes cut at
     * selectionStart, and a new element at focusedIndex+1 gets copies of the original attributes.
     * The copies are taken before the update so they are neither trimmed nor shared. A cursor at
     * the end creates an empty next element.
     */
    fun replaceElement(focusedIndex: Int, prevText: String, nextText: String, selectionStart: Int, selectionEnd: Int) {
        val element = mdPostEditor.getItemAt(focusedIndex) as Element
        val editText = elementViews.get(focusedIndex).findViewById<EditText>(R.id.elementEditText)
        mdPostEditor.updateAttributesAt(focusedIndex, SpannedString.valueOf(editText.text))
        val copyAttrs = element.attributes?.map { it.copy() }?.toList()
        when {
            editText.hasSelectedRange() -> {
                mdPostEditor.updateElementAt(focusedIndex, prevText)
                mdPostEditor.updateRangedAttributesEndAt(focusedIndex, selectionStart)
                newElement(focusedIndex + 1, copyAttrs, nextText, selectionEnd)
            }
            editText.selectionEnd == editText.text.length -> {
                mdPostEditor.updateElementAt(focusedIndex, prevText)
                mdPostEditor.updateRangedAttributesEndAt(focusedIndex, selectionStart)
                newElement(focusedIndex + 1, copyAttrs)
            }
            else -> {
                mdPostEditor.updateElementAt(focusedIndex, prevText)
                mdPostEditor.updateRangedAttributesEndAt(focusedIndex, selectionStart)
                newElement(focusedIndex + 1, copyAttrs, nextText, selectionEnd)
            }
        }
    }

    /**
     * Removes spans, the centred gravity and the prefix, so that a quote or bullet from earlier
     * rendering does not linger when renderElement runs next.
     */
    internal fun clearElementRendering(view: View) {
        view.findViewById<EditText>(R.id.elementEditText).run {
            text.clearSpans()
            gravity = Gravity.NO_GRAVITY
            view.findViewById<TextView>(R.id.prefixTextView).visibility = View.GONE
        }
    }

    private fun EditText.hasSelectedRange(): Boolean {
        return selectionStart != selectionEnd
    }

    /**
     * Only the first matching attribute applies, in the order quotation, heading, unordered list,
     * ordered list. An ordered list only makes the prefix visible; its number text is set by
     * renderBoard in this class. The text is then replaced with the spannable built for the item.
     */
    internal fun renderElement(item: Element, view: View) {
        when {
            item.hasQuotationAttribute() -> view.apply {
                view.findViewById<EditText>(R.id.elementEditText).gravity = Gravity.CENTER
                view.findViewById<TextView>(R.id.prefixTextView).visibility = View.GONE
            }
            item.hasHeadingAttribute() -> view.apply {
                view.findViewById<TextView>(R.id.prefixTextView).visibility = View.GONE
            }
            item.hasUnorderedListAttribute() -> view.apply {
                view.findViewById<TextView>(R.id.prefixTextView).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.prefixTextView).setText(" \u2022", TextView.BufferType.NORMAL)
            }
            item.hasOrderedListAttribute() -> view.apply {
                view.findViewById<TextView>(R.id.prefixTextView).visibility = View.VISIBLE
            }
        }

        view.findViewById<EditText>(R.id.elementEditText).setText(spannableStringMaker.getSpannableString(item), TextView.BufferType.SPANNABLE)
    }

    /**
     * Exactly one button gets a non-zero icon for each block type. The list button uses _1 for
     * unordered and _2 for ordered lists. These lookups have no null check, unlike
     * setupMenuButtons.
     */
    internal fun updateMenuButtons(type: BlockType) {
        when (type) {
            BlockType.NORMAL -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_0))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_0))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_0))
            }
            BlockType.HEADING1 -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_1))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_0))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_0))
            }
            BlockType.HEADING2 -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_2))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_0))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_0))
            }
            BlockType.QUOTATION -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_0))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_1))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_0))
            }
            BlockType.UNORDRED_LIST -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_0))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_0))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_1))
            }
            BlockType.ORDERED_LIST -> {
                findViewById<ImageView>(R.id.button_menu_heading).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_heading_0))
                findViewById<ImageView>(R.id.button_menu_quotation).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_quotation_0))
                findViewById<ImageView>(R.id.button_menu_list).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_post_menu_list_2))
            }
        }
    }

    /**
     * The text colour tracks the enabled state: the accent colour when enabled and grey when
     * disabled.
     */
    fun setUploadButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<TextView>(R.id.button_feed_upload).setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            findViewById<TextView>(R.id.button_feed_upload).setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
        }
        findViewById<TextView>(R.id.button_feed_upload).isEnabled = enabled
    }

    /**
     * Lifting a finger on the scroll area refocuses the last focused element. Returning false lets
     * the ScrollView still handle the touch and scroll.
     */
    protected fun setScrollTouchListener() {
        findViewById<ScrollView>(R.id.scrollView_contents).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requestFocusAgain()
            }
            false
        }
    }

    /**
     * An empty hook that does nothing in this class.
     */
    protected open fun restoreFocus() {
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    /**
     * Two separate dispatches both run. The first handles CallToActionLauncher codes, and the
     * second handles the editor's gallery, file, book and camera codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("request code = $requestCode")
        when (CallToActionLauncher.RequestCode.invoke(requestCode)) {
            CallToActionLauncher.RequestCode.FOR_15S_CAMERA -> {
                if (resultCode.isOK()) {
                    requestCodeFor15sCamera(null, data, null, question)
                }
            }
            CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> {
                if (resultCode.isOK()) {
                    requestCodeFor15sReview(null, data, question) { }
                }
            }
            CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW -> {
                requestCodeForTextReview(null, data, question, resultCode) { }
            }
            else -> {
            }
        }

        when (requestCode) {
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Matisse returns the selected URIs. A single one opens the single filter
                    // screen with that URI, and several open the multi filter screen with their
                    // strings.
                    val mSelection = Matisse.obtainResult(data)
                    Timber.d("onActivityResult $mSelection")
                    if (mSelection.size != 0) {
                        val uris = ArrayList<String>()
                        for (uri in mSelection) {
                            uris.add(uri.toString())
                        }
                        if (mSelection.size == 1) {
                            startActivityForResult(newIntentForTimeLayerSingleActivity(this, mSelection[0]), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                        } else {
                            startActivityForResult(newIntentForTimeLayerActivity(this, uris), GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                        }
                    }
                }
            }
            GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Each returned path is inserted at focusedIndex. requestFocusAgain inside
                    // newAttachmentAt refreshes focusedIndex after each insert, and a failing path
                    // is logged and skipped.
                    val uris = data.getStringArrayListExtra("uris")
                    for (path in uris) {
                        try {
                            newAttachmentAt(focusedIndex, 1011, Uri.fromFile(File(path)), null)
                        } catch (e: Exception) {
                            Timber.e("Error multi images attachment: $e")
                        }
                    }
                }
            }
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Stores the filtered image in photoUri, because the 1014 branch of
                    // newAttachmentAt reads that field and ignores data.data.
                    photoUri = data.getParcelableExtra("uri")
                    newAttachmentAt(focusedIndex, 1014, data.data, data)
                }
            }
            1011 -> {
                if (resultCode == RESULT_OK) {
                    Timber.d("photoUri : $data")
                    // If data is null, newAttachmentAt receives a null uri and returns before
                    // inserting.
                    newAttachmentAt(focusedIndex, 1011, data?.data, data)
                }
            }
            1012 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The chooser's MIME filter is only a request, so the result is checked again
                    // here. An unsupported type shows a toast and ends the method.
                    if (!MimeTypes.MIMETYPES_FOR_DOC_AND_AUDIO.contains(data.data?.getMimeType(this))) {
                        showToast(R.string.qna_unsupported_file_type)
                        return
                    }
                    newAttachmentAt(focusedIndex, 1012, data.data, data)
                }
            }
            1013 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The book result becomes a link element showing the book's image and name.
                    newLinkElement(data.getStringExtra("book_link"), data.getStringExtra("book_img_path"),
                            data.getStringExtra("book_goods_name"))
                }
            }
            1014 -> {
                if (resultCode == RESULT_OK) {
                    // The camera photo goes through the edit step first. On success it is attached
                    // from photoUri, and on failure the user sees a toast.
                    GalleryPicker.editPhotoFromCamera(this,
                            { newAttachmentAt(focusedIndex, 1014, data?.data, data) },
                            { showToast(R.string.base_post_image_error) })
                }
            }
        }
    }

    override fun onDestroy() {
        // lateinit is checked because subclasses may never assign the uploader.
        if (::postUploader.isInitialized) {
            postUploader.release()
        }
        // Hides the soft keyboard through the focused EditText's window token before the activity
        // goes away.
        focusedView?.let {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.findViewById<EditText>(R.id.elementEditText).windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only hides the loading indicator; the action that needed the permission is not retried.
        hideLoading()
    }

    override fun onUploadFailed(throwable: Throwable) {
        // Re-enables the upload button so the user can try again.
        setUploadButtonEnabled(true)
    }

    override fun onUploadSuccess(id: Long, message: String) {
    }

    override fun onUpdateContents(changed: Boolean) {
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Adds bold and italic actions to the text selection menu of one element. The captured
     * elementIndex must be current, which refreshElementsFrom keeps true by installing a new
     * callback when indices shift.
     */
    internal inner class StyleActionCallback(private val editText: EditText, private val elementIndex: Int) : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Inflates the custom items into the menu it is given; returning true shows the action
            // mode.
            mode?.menuInflater?.inflate(R.menu.edit_post_custom_actions, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false means nothing is changed when the mode is prepared again.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {

            // The selection is read before syncing so the style covers the exact range the user
            // selected.
            val start = editText.selectionStart
            val end = editText.selectionEnd

            when (item?.itemId) {
                R.id.bold -> {
                    // Text and spans are synced into the model first, so the style is applied to
                    // what is on screen.
                    mdPostEditor.updateValueOfElementAt(elementIndex, editText.text.toString())
                    mdPostEditor.updateAttributesAt(elementIndex, SpannedString.valueOf(editText.text))
                    mdPostEditor.updateStyleAttributeAt(elementIndex, AttributeType.BOLD, start, end)
                    return true
                }

                R.id.italic -> {
                    mdPostEditor.updateValueOfElementAt(elementIndex, editText.text.toString())
                    mdPostEditor.updateAttributesAt(elementIndex, SpannedString.valueOf(editText.text))
                    mdPostEditor.updateStyleAttributeAt(elementIndex, AttributeType.ITALIC, start, end)
                    return true
                }

                else -> return false
            }
        }
    }

}

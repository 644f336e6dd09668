/*
 * Runs the screen where a user writes or edits a mission post, made of body text, tags and one
 * kind of attachment. Intent parameters are read first, then the views are wired. After that,
 * boardId decides whether mission info is loaded for a new post or an existing board is loaded
 * into the form. Each picker result in onActivityResult fills a shared field: fileUri,
 * resultImageAndVideo, resultImages or book. The submit button reads those fields and either
 * creates a post through addStudyMissionPost, keyed by userMissionsId, or updates one through
 * updateFeed, keyed by boardId. Both paths end in closeView, which returns the new or updated
 * board id to the caller.
 */
package com.peldenix.gdny.post.legacy

import android.Manifest
import android.annotation.SuppressLint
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

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.group.searchbook.ui.newIntentForSearchBookActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Book
import com.peldenix.gdny.repository.legacy.model.FeedRequest
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.ImageListAdapter
import com.peldenix.gdny.taca.newIntentForImagePickerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.getAttachment
import com.peldenix.gdny.util.extensions.getFileName
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.msgType
import com.peldenix.gdny.util.extensions.saveToFile
import com.peldenix.gdny.util.extensions.setTextColor
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse

import dagger.android.AndroidInjection

import timber.log.Timber

import java.io.File
import java.io.IOException

import javax.inject.Inject

/**
 * All draft state lives in mutable fields. The picker callbacks write them and the submit methods
 * read them, so the class relies on the order of user actions rather than passing values between
 * methods.
 */
class MissionFeedAddActivity : BaseActivity() {

    /**
     * Set by AndroidInjection.inject at the top of onCreate, before any setup code can reach it.
     * It backs the four network calls here: getStudyMission, getBoard, addStudyMissionPost and
     * updateFeed.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Starts at -1, but readIntentParams turns a -1 read from the intent into null. It is sent as
     * the second FeedRequest argument only by the new-post paths.
     */
    internal var studygroupId: Long? = -1
    internal var studygroupName: String = ""
    /**
     * Null after readIntentParams when the intent lacks a usable value. In that case submitNewFeed
     * skips the repository call entirely.
     */
    internal var userMissionsId: Long? = null
    internal var missionId: Long? = null
    /**
     * Uses -1 to mean absent. Unlike the three Long ids, it is never normalized to null.
     */
    internal var missionStep: Int = -1
    /**
     * -1 puts the screen in new-post mode for both loadFeedTarget and the submit dispatch. Any
     * other value is the board id passed to getBoard and updateFeed.
     */
    internal var boardId: Long = -1

    /**
     * Document Uri chosen through openDocumentChooser. The submit paths that check it give it
     * priority over every other attachment.
     */
    private var fileUri: Uri? = null
    /**
     * Single image or video to upload. It is set by the media picker, by the single filter screen,
     * or by the camera Uri in readIntentParams.
     */
    internal var resultImageAndVideo: Uri? = null
    /**
     * FileProvider Uri the camera app writes into. It is kept in the saved instance state so the
     * photo can still be found after the activity is recreated.
     */
    internal var cameraUri: Uri? = null
    /**
     * Images returned by the multi-image filter screen. A non-empty list sends the submit button
     * to submitPhotoPost or submitFeedUpdate.
     */
    internal var resultImages: ArrayList<Uri> = ArrayList<Uri>()
    /**
     * Tags in display order. Submit methods send a copy made with toList, and setBoardData
     * replaces the contents with an existing board's tags.
     */
    internal var mTags: ArrayList<String> = arrayListOf()
    /**
     * Book built from the book search result. Submit uses it only when no file or image/video is
     * set.
     */
    private var book: Book? = null
    /**
     * The loaded board. It is assigned only in setBoardData, and only when that board has a
     * non-null attachments list. Once set, the edit paths keep the existing attachment instead of
     * building new ones.
     */
    private var board: Board? = null
    /**
     * Copied from the loaded board by showBoardAttachment. The edit paths use it to decide whether
     * the body may be tagged as a link.
     */
    private var attachmentType: String? = null

    /**
     * Created in setupImageRecycler during onCreate. onActivityResult calls setData on it, which
     * only works because setup has already run.
     */
    lateinit private var adapter: ImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so repository is ready before any setup step or
        // restored state can reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_mission_feed_add)

        // Wires every view and starts loading. Restoring cameraUri comes after this call, so
        // nothing inside setup sees the restored value.
        onCreate_setupViews()
        savedInstanceState?.let {
            // Restores the camera target Uri saved in onSaveInstanceState. The
            // REQUEST_CODE_FOR_TAKING_PHOTO result can then still hand the captured file to the
            // filter screen.
            cameraUri = it.getParcelable("camera_uri")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera runs as another activity and this one may be destroyed meanwhile. Without
        // this line cameraUri would be null when the photo result arrives.
        outState.putParcelable("camera_uri", cameraUri)
    }

    private fun onCreate_setupViews()
    {
        // Must run first: showStudyGroupName and loadFeedTarget read the fields that this call
        // fills.
        readIntentParams()
        setupToolbar()
        showStudyGroupName()
        setupImageRecycler()
        setupSubmitButton()
        setupAttachmentMenu()

        // Requests camera and storage permission as the screen opens. This way a later camera tap
        // can find them already granted.
        checkCameraPermission(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)
        // Runs last because setBoardData writes into the body field, the tag view and the
        // attachment views, which the earlier steps set up.
        loadFeedTarget()
    }

    private fun readIntentParams() {
        // A data Uri takes precedence over intent extras. Every query value that is absent falls
        // back to -1, or to an empty group name.
        intent.data?.let { data ->
            try {
                // Parsing stops at the first bad number. For example, mission_id=7&mission_step=x
                // leaves missionId at 7, throws on the step, and calls finish(). The rest of this
                // method still runs afterwards.
                missionId = data.getQueryParameter("mission_id")?.toLong() ?: -1
                missionStep = data.getQueryParameter("mission_step")?.toInt() ?: -1
                studygroupId = data.getQueryParameter("channel_id")?.toLong() ?: -1
                studygroupName = data.getQueryParameter("group_name") ?: ""
                userMissionsId = data.getQueryParameter("user_missions_id")?.toLong() ?: -1
            } catch (e: NumberFormatException) {
                finish()
            }
        }.ifNull {
            intent.extras?.let { extra ->
                missionId = extra.getLong("mission_id", -1)
                missionStep = extra.getInt("mission_step", -1)
                studygroupId = extra.getLong("channel_id", -1)
                studygroupName = extra.getString("group_name", "")
                userMissionsId = extra.getLong("user_missions_id", -1)
            }
        }

        // Turns the -1 sentinel into null for the three Long ids. The later let-checks in
        // loadMissionInfo and submitNewFeed then skip absent values.
        if (missionId == -1L) missionId = null
        if (studygroupId == -1L) studygroupId = null
        if (userMissionsId == -1L) userMissionsId = null

        // If a camera target already exists, it is shown as the single image attachment, the
        // attachment menu is hidden, and the Uri becomes resultImageAndVideo for submit.
        cameraUri?.let {
            hideAttachmentMenu()
            this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
            this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
            // Disk and memory caching are turned off, so the preview is decoded from the Uri each
            // time rather than served from a cached copy.
            GlideApp.with(this)
                    .load(it)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
            resultImageAndVideo = it
        }
    }

    private fun setupToolbar() {
        // All three blocks look up the same toolbar inside app_bar: one sets the title, one the
        // close icon, and one the navigation handler.
        this@MissionFeedAddActivity.findViewById<View>(app_bar).findViewById<Toolbar>(toolbar).apply {
            title = getString(R.string.title_mission_post_write)
        }
        this@MissionFeedAddActivity.findViewById<View>(app_bar).findViewById<Toolbar>(toolbar).apply {
            setNavigationIcon(R.drawable.chat_answer_close)
        }
        this@MissionFeedAddActivity.findViewById<View>(app_bar).findViewById<Toolbar>(toolbar).apply {
            setNavigationOnClickListener {
                view ->
                onBackPressed()
                finish()
            }
        }

    }

    private fun showStudyGroupName() {
        // Shows the group name read by readIntentParams, which is empty when neither the data Uri
        // nor the extras supplied one.
        this@MissionFeedAddActivity.findViewById<TextView>(tetx_study_group_name)
            .text = studygroupName
    }

    private fun setupImageRecycler() {
        // A horizontal LinearLayoutManager lays the chosen images out in one scrolling row.
        this@MissionFeedAddActivity.findViewById<RecyclerView>(note_img_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MissionFeedAddActivity, RecyclerView.HORIZONTAL, false)
        }
        // The lambda given to ImageListAdapter calls openImagePicker, so the adapter can start a
        // new gallery selection.
        adapter = ImageListAdapter {
            openImagePicker()
        }
        this@MissionFeedAddActivity.findViewById<RecyclerView>(note_img_recycler_view)
            .adapter = adapter
    }

    private fun setupSubmitButton() {
        this@MissionFeedAddActivity.findViewById<TextView>(button_pass_feed_add) .setOnClickListener {
            view ->
            if(boardId == -1L) {
                if(resultImages.isNotEmpty()) {
                    submitPhotoPost()
                }
                else {
                    submitStudygroupPost()
                }
            }
            else{
                if(resultImages.isNotEmpty()) {
                    submitFeedUpdate()
                }
                else {
                    submitMissionPost()
                }
            }
        }
    }

    private fun setupAttachmentMenu() {
        this@MissionFeedAddActivity.findViewById<ImageView>(button_menu_attachment_file).setOnClickListener {
            showFileSelection(MimeTypes.MIMETYPES_FOR_DOC)
        }
        this@MissionFeedAddActivity.findViewById<ImageView>(button_menu_attachment_camera).setOnClickListener {
            // Passes an empty filter array.
            takePictureAndVideo(emptyArray())
        }
        this@MissionFeedAddActivity.findViewById<ImageView>(button_menu_attachment_gallery).setOnClickListener {
            openImagePicker()
        }
        this@MissionFeedAddActivity.findViewById<ImageView>(button_menu_attachment_book).setOnClickListener {
            showBookSelection()
        }
    }

    private fun loadFeedTarget()
    {
        // In new-post mode it loads mission info. Otherwise it loads the board so the form starts
        // filled with that post.
        if(boardId == -1L){
            loadMissionInfo()
        }
        else{
            loadBoard()
        }
    }

    //미션 정보를 얻는다
    @SuppressLint("CheckResult")
    private fun loadMissionInfo() {
        // Runs only when a mission id was supplied. The mapped study_mission is only logged, and
        // errors are logged too.
        missionId?.let{ missionId ->
            repository.getStudyMission(missionId)
                    .compose(Rx.applyUiDefault(this))
                    .map { it.study_mission }
                    .subscribe({
                        Timber.d("mission : $it")                    }, { Timber.e(it) })
        }
    }

    private fun loadBoard() {
        // Guard so getBoard is never asked for the -1 sentinel. On success, setBoardData fills the
        // form from result.board.
        if(boardId == -1L) return

        repository.getBoard(boardId)
                .compose(Rx.applyUiDefault(this))
                .subscribe({result ->
                    setBoardData(result.board)
                }, { t ->Timber.e(t)})
    }

    fun updateHashTagView() {
        // Rebuilds the tag line from scratch on each call. The text is reset first, then each
        // tag's toTag() plus a space is appended. With mTags ["a","b"] the text ends as a.toTag()
        // + " " + b.toTag() + " ".
        Timber.d("setHashTag : $mTags")
        this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).setText("")
        mTags.forEach { tag ->
            val text:String = this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).text.toString()
            this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).setTextColor(ContextCompat.getColor(this, R.color.text_5a76a0));
            val hashTag:String = tag.toTag()
            this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).setText(text + hashTag+" " )
            Timber.d("setHashTag "+ text + " : "+ tag + " : " + mTags )
        }

        val numOfTag:String =  this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).text.toString()
        // Only an empty mTags leaves the text empty. That case shows the grey placeholder and
        // hides the tag layout; nothing in this method makes the layout visible again.
        if(numOfTag.isEmpty())
        {
            this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            this@MissionFeedAddActivity.findViewById<TextView>(text_feed_hashtag).setText("# 태그 선택 (최대 4개)")
            this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_hashtag).visibility = View.GONE
        }
    }

    // Attachment menu
    fun openImagePicker() {
        // Starts the gallery picker. Its Matisse result is routed in the
        // GalleryPicker.REQUEST_CODE_FOR_GALLERY case below.
        val intent = newIntentForImagePickerActivity()
        // The result comes back as a Matisse selection and is handled in onActivityResult.
        startActivityForResult(intent, GalleryPicker.REQUEST_CODE_FOR_GALLERY)
    }

    fun hideAttachmentMenu() {
        // Called whenever an attachment is chosen or loaded, because the menu and an attachment
        // preview are not shown together.
        this@MissionFeedAddActivity.findViewById<ConstraintLayout>(layout_feed_menu_attachment).setVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        Timber.d("requestcode= "+ requestCode)
         // Routes each request code to the field it fills. Every case does nothing unless
         // resultCode is RESULT_OK, so a cancelled picker leaves the earlier attachment in place.
         when (requestCode) {
             // 사진 가져오는 결과 코드
             REQUEST_CODE_FOR_IMAGE_AND_VIDEO -> {
                 // Shows the picked media and stores it as resultImageAndVideo. The video badge is
                 // hidden first and shown again only when the MIME type starts with "video/"; for
                 // example, "video/mp4" shows it and "image/png" leaves it hidden.
                 if (resultCode == RESULT_OK) {
                     if (resultData != null) {
                         hideAttachmentMenu()
                         Timber.d("photoUri "+resultData.data+" : "+resultData)
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                         GlideApp.with(this)
                                 .load(resultData.data)
                                 .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
                         resultImageAndVideo = resultData.data
                         this@MissionFeedAddActivity.findViewById<ImageView>(video_attachment).setVisible(false)
                         if (resultData.data?.getMimeType(this)?.toLowerCase()?.startsWith("video/") == true) {
                             this@MissionFeedAddActivity.findViewById<ImageView>(video_attachment).setVisible(true)
                         }
                     }
                 }
             }
             REQUEST_CODE_FOR_DOC -> {
                 if (resultCode == RESULT_OK) {
                     if (resultData != null) {
                         // Accepts only MIME types listed in MIMETYPES_FOR_DOC. Any other type
                         // shows a toast and leaves fileUri unchanged.
                         if (MimeTypes.MIMETYPES_FOR_DOC.contains(resultData.data!!.getMimeType(this))) {
                             hideAttachmentMenu()
                             this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                             this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_file_attachment).visibility = View.VISIBLE
                             val fileName = resultData.data!!.getFileName(this)
                             this@MissionFeedAddActivity.findViewById<TextView>(text_file_name).text = fileName
                             // A name with no known thumbnail, or a null name, falls back to the
                             // export icon.
                             this@MissionFeedAddActivity.findViewById<ImageView>(image_file_icon).setImageResource(fileName?.toFileThumbnailResource() ?: R.drawable.export)
                             fileUri = resultData.data
                         } else {
                             showToast("지원하지 않는 파일 형식입니다.")
                         }
                     }
                 }
             }
             REQUEST_CODE_FOR_BOOK -> {
                 if (resultCode == RESULT_OK) {
                     if (resultData != null) {
                         hideAttachmentMenu()
                         // Rebuilds the Book from string extras, with book_price defaulting to 0.
                         // The preview shows the cover, title, link and author, and the object is
                         // stored for the submit methods.
                         val book = Book(
                                 resultData.getStringExtra("book_goods_id"),
                                 resultData.getStringExtra("book_goods_name"),
                                 resultData.getStringExtra("book_img_path"),
                                 resultData.getStringExtra("book_author_name"),
                                 resultData.getStringExtra("book_pub_name"),
                                 resultData.getLongExtra("book_price", 0),
                                 resultData.getStringExtra("book_link")
                         )
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_book_attachment).visibility = View.VISIBLE
                         GlideApp.with(this)
                                 .load(book.imgPath1)
                                 .placeholder(R.drawable.msg_default)
                                 .apply(RequestOptions().transform(RoundedCorners(4f.dpToPx(this).toInt())))
                                 .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_thumbnail))

                         this@MissionFeedAddActivity.findViewById<TextView>(text_title).text = book.goodsName
                         this@MissionFeedAddActivity.findViewById<TextView>(text_link_url).text = book.bookLink
                         this@MissionFeedAddActivity.findViewById<TextView>(text_link_description).text = book.authorName
                         this.book = book
                     }
                 }
             }
             // 카메라 결과 코드
             REQUEST_CODE_FOR_TAKING_PHOTO -> {
                 if (resultCode == RESULT_OK) {
                     // Passes two callbacks: one sends cameraUri to the single-image filter
                     // screen, the other clears cameraUri.
                     GalleryPicker.editPhotoFromCamera(this, {
                         cameraUri?.let { uri ->
                             startActivityForResult(newIntentForTimeLayerSingleActivity(this, uri), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                         }
                     }, {
                         cameraUri = null
                     })
                 }
             }
             GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {
                 if (resultCode == RESULT_OK && resultData != null) {
                     // Matisse returns the selected Uris. An empty selection does nothing.
                     val mSelection = Matisse.obtainResult(resultData)
                     Timber.d("onActivityResult "+mSelection)
                     if (mSelection.size != 0) {
                         val imageUris = arrayListOf<String>()
                         mSelection.forEach {
                             imageUris.add(it.toString())
                         }
                         // One image goes to the single filter screen as a Uri; two or more go to
                         // the multi filter screen as a list of Uri strings.
                         if (mSelection.size == 1) {
                             startActivityForResult(newIntentForTimeLayerSingleActivity(this, mSelection[0]), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                         } else {
                             startActivityForResult(newIntentForTimeLayerActivity(this, imageUris), GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                         }
                     }
                 }
             }
             GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> {
                 if (resultCode == RESULT_OK) {
                     if (null != resultData) {
                         // The returned "uris" entries are file paths, wrapped with Uri.fromFile.
                         // They replace the previous resultImages rather than adding to them, and
                         // the list is shown in the recycler.
                         val uri = resultData.getStringArrayListExtra("uris")
                         resultImages.clear()
                         uri!!.forEach {
                             resultImages.add(Uri.fromFile(File(it)))
                         }

                         hideAttachmentMenu()
                         adapter.setData(resultImages)
                         this@MissionFeedAddActivity.findViewById<RecyclerView>(note_img_recycler_view).visibility = View.VISIBLE
                     }
                 }
             }
             GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> {
                 if (resultCode == RESULT_OK) {
                     if (null != resultData) {
                         // The filtered image becomes resultImageAndVideo. Clearing resultImages
                         // sends the submit button to the non-image branch (submitStudygroupPost
                         // or submitMissionPost), which reads this single Uri instead.
                         val uri = resultData.getParcelableExtra<Uri>("uri")
                         resultImageAndVideo = uri
                         resultImages.clear()
                         adapter.setData(resultImages)

                         hideAttachmentMenu()
                         GlideApp.with(this)
                                 .load(uri)
                                 .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                 .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                         this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                     }
                 }
             }
        }
    }

    private fun buildAttachments(uris: ArrayList<Uri>, type: String): List<Attachment>? {
        // Turns Uris into upload attachments, skipping any Uri for which getAttachment yields
        // null. An input of two Uris where only one converts returns a one-element list.
        val attachments: MutableList<Attachment> = ArrayList<Attachment>()
        uris.forEach {
            var uri = it
            uri?.let {
                val fileName = uri.getFileName(this)

                // files and images taken by the camera are copied before upload
                if (type == "file" || fileName?.startsWith("talvaren_image_") == true) {
                    val byteArray = uri.saveToFile(this)
                    byteArray?.let {
                        uri = byteArray
                    }
                }

                uri.getAttachment(this)?.let {
                    attachments.add(it)
                }
            }
        }
        // Returns null instead of an empty list, so FeedRequest carries a null attachment list
        // when nothing converted.
        if (attachments.isEmpty()) return null

        return attachments
    }

    fun submitStudygroupPost() {
        // Picks one attachment in fixed priority: file, then image/video, then book, then a bare
        // link. A later choice never overrides an earlier one at submit.
        val tagList = mTags.toList()
        val feedInputData = this@MissionFeedAddActivity.findViewById<AppCompatEditText>(editText_feed_body).text.toString()
        var body = feedInputData
        var type: String? = null
        var urls: List<Attachment>? = null

        val fileUri = this.fileUri
        val resultImageAndVideo = this.resultImageAndVideo
        val book = this.book
        if (fileUri != null) {
            type = "file"
            urls = buildAttachments(arrayListOf(fileUri), "file")
        } else if (resultImageAndVideo != null) {
            type = "photo"
            urls = buildAttachments(arrayListOf(resultImageAndVideo), "photo")
            val mimeType = resultImageAndVideo.getMimeType(this)
            // Refines the provisional "photo" type by MIME prefix. "video/mp4" gives "video" and
            // "audio/mpeg" gives "audio"; a null or other MIME keeps "photo".
            when {
                mimeType?.toLowerCase()?.startsWith("video/") == true -> type = "video"
                mimeType?.toLowerCase()?.startsWith("image/") == true -> type = "photo"
                mimeType?.toLowerCase()?.startsWith("audio/") == true -> type = "audio"
            }
        } else if (book != null) {
            // The book link is put in front of the typed text. For link "L" and empty text, the
            // body becomes "L\n", which passes the empty-body check below. The type is "book", and
            // no attachment list is built.
            book.bookLink?.let { bookLink ->
                body = String.format("%s\n%s", bookLink, feedInputData)
            }
            type = "book"
        } else {
            // With no attachment, the type becomes "link" only when msgType() of the body is
            // non-empty; otherwise it stays null.
            if (!body.msgType().isNullOrEmpty()) type = "link"
        }

        // Checked after attachments are built. An empty body with no book link shows a toast and
        // sends nothing.
        if (body.isEmpty()) {
            Toast.makeText(this@MissionFeedAddActivity, "내용을 입력해주세요", Toast.LENGTH_SHORT).show()
            return
        }

        // Sends "mission", the study group id, tags, body, type and attachments in their
        // positional slots, with null in the others.
        val options = FeedRequest(
                "mission",
                studygroupId,
                null,
                null,
                tagList,
                null,
                body,
                null,
                type,
                urls)

        submitNewFeed(options)
    }

    fun submitMissionPost() {
        // Same priority as submitStudygroupPost, except that a loaded board comes first. It then
        // sends an update for boardId instead of creating a post.
        val tagList = mTags.toList()
        val feedInputData = this@MissionFeedAddActivity.findViewById<AppCompatEditText>(editText_feed_body).text.toString()
        var body = feedInputData
        var type: String? = null
        var urls: List<Attachment>? = null

        val board = this.board
        val fileUri = this.fileUri
        val resultImageAndVideo = this.resultImageAndVideo
        val book = this.book
        if (board != null) {
            // Keeps the board's existing attachment, so no urls are built. File, photo, audio and
            // book leave the type null. "link" or a null or empty attachmentType becomes "link"
            // when the body passes msgType(). Any other value, such as "video", leaves the type
            // null.
            when (attachmentType) {
                "file", "photo", "audio", "book" -> {}
                "link" -> {
                    if (!feedInputData.msgType().isNullOrEmpty()) type = "link"
                }
                else -> {
                    if(attachmentType.isNullOrEmpty()) {
                        if (!feedInputData.msgType().isNullOrEmpty()) type = "link"
                    }
                }
            }
        } else if (fileUri != null) {
            type = "file"
            urls = buildAttachments(arrayListOf(fileUri), "file")
        } else if (resultImageAndVideo != null) {
            type = "photo"
            urls = buildAttachments(arrayListOf(resultImageAndVideo), "photo")
            val mimeType = resultImageAndVideo.getMimeType(this)
            when {
                mimeType?.toLowerCase()?.startsWith("video/") == true -> type = "video"
                mimeType?.toLowerCase()?.startsWith("image/") == true -> type = "photo"
                mimeType?.toLowerCase()?.startsWith("audio/") == true -> type = "audio"
            }
        } else if (book != null) {
            book.bookLink?.let { bookLink ->
                body = String.format("%s\n%s", bookLink, feedInputData)
            }
            type = "book"
        } else {
            if (!body.msgType().isNullOrEmpty()) type = "link"
        }

        if (body.isEmpty()) {
            Toast.makeText(this@MissionFeedAddActivity, "내용을 입력해주세요", Toast.LENGTH_SHORT).show()
            return
        }

        // Unlike the create paths, the study group slot is null here.
        val options = FeedRequest(
                "mission",
                null,
                null,
                null,
                tagList,
                null,
                body,
                null,
                type,
                urls)

        updateFeed(options)
    }
    fun submitPhotoPost() {
        // Sends every image in resultImages as one "photo" post with a multi-item attachment list,
        // and ignores file, book and single-image state.
        val tagList = mTags.toList()
        val feedInputData = this@MissionFeedAddActivity.findViewById<AppCompatEditText>(editText_feed_body).text.toString()
        var body = feedInputData
        var type: String? = null
        var urls: List<Attachment>? = null

        if(!resultImages.isEmpty() ) {
            type = "photo"
            urls = buildAttachments(resultImages, "photo")
        }

        if (body.isEmpty()) {
            Toast.makeText(this@MissionFeedAddActivity, "내용을 입력해주세요", Toast.LENGTH_SHORT).show()
            return
        }

        val options = FeedRequest(
                "mission",
                studygroupId,
                null,
                null,
                tagList,
                null,
                body,
                null,
                type,
                urls)

        submitNewFeed(options)
    }
    private fun submitNewFeed(options: FeedRequest) {
        // Runs only with a userMissionsId. The submit button is disabled during the request to
        // block repeat taps and is re-enabled only on error. On success, board_id, or -1 when
        // user_mission is null, goes to showSuccessDialog.
        userMissionsId?.let {
            userMissionsId ->
            this@MissionFeedAddActivity.findViewById<TextView>(button_pass_feed_add).isEnabled = false
            repository.addStudyMissionPost(userMissionsId, options)
                    .compose(Rx.applyUiDefault(this))
                    .map { it.user_mission }
                    .subscribe({
                        showSuccessDialog(it?.board_id ?: -1L)
                    }, { t ->
                        this@MissionFeedAddActivity.findViewById<TextView>(button_pass_feed_add).isEnabled = true
                        Timber.e(t)
                    })
        }
    }

    internal fun closeView(requestCode:Int, postId:Long?)
    {
        // A null postId sends a null result Intent, so the caller gets the result code without a
        // BOARD_ID extra.
        var intent: Intent? = null
        postId?.let { postId ->
            intent = Intent()
            // 생산된 글 아이디를 넘겨준다.
            intent!!.putExtra("BOARD_ID", postId)
        }
        // requestCode is used as the result code; both call sites pass RESULT_OK.
        setResult(requestCode, intent)
        finish()
        // Plays the hold and slide-down transition after finish so the screen leaves by sliding
        // down.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    internal fun setBoardData(target: Board) {
        // set feed data

        this@MissionFeedAddActivity.findViewById<AppCompatEditText>(editText_feed_body).setText(target.body)
        if (target.board_tags != null && target.board_tags.isNotEmpty()) {
            mTags.clear()
            target.board_tags.forEach {
                mTags.add(it)
            }
            updateHashTagView()
        }

        // A null attachments list leaves board null, which keeps the edit paths in their
        // image-or-nothing branch.
        target.attachments?.let {
            hideAttachmentMenu()
            board = target
            showBoardAttachment(target)
        }
    }

    private fun showBoardAttachment(board: Board) {
        val attachmentType = board.attachment_type
        val attachments = board.attachments
        // A non-empty list shows only its first element. An empty list returns early. A null list
        // continues, but then no attachment type check matches except the book case, which reads
        // board.urls instead.
        if (attachments != null && attachments.isEmpty()) return

        val attachment = board.attachments?.get(0)
        // Stored before the when, so submitMissionPost and submitFeedUpdate see the type even when
        // no preview matches.
        this.attachmentType = attachmentType
        when (attachmentType) {
            "file", "audio" -> {
                if (attachment is FileAttachment) {
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_file_attachment).visibility = View.VISIBLE
                    val title = attachment.title
                    this@MissionFeedAddActivity.findViewById<TextView>(text_file_name).text = title
                    // A title with no known thumbnail falls back to a generic icon.
                    this@MissionFeedAddActivity.findViewById<ImageView>(image_file_icon).setImageResource(title?.toFileThumbnailResource() ?: R.drawable.export)
                }
            }
            "video" -> {
                if (attachment is VideoAttachment) {
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                    // Sizes the image to the ImageView's width and height as they are at this
                    // moment.
                    GlideApp.with(this)
                            .load(attachment.thumbUrl)
                            .override(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).width,
                                    this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).height)
                            .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
                    this@MissionFeedAddActivity.findViewById<ImageView>(video_attachment).setVisible(true)
                }
            }
            "photo" -> {
                if (attachment is ImageAttachment) {
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                    GlideApp.with(this)
                            .load(attachment.url)
                            .override(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).width,
                                    this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).height)
                            .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
                    this@MissionFeedAddActivity.findViewById<ImageView>(video_attachment).setVisible(false)
                }
            }
            "photo" -> {
                if (attachment is ImageAttachment) {
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_image_attachment).visibility = View.VISIBLE
                    GlideApp.with(this)
                            .load(attachment.url)
                            .override(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).width,
                                    this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment).height)
                            .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_attachment))
                    this@MissionFeedAddActivity.findViewById<ImageView>(video_attachment).setVisible(false)
                }
            }
            "book" -> {
                // Book boards show the first entry of board.urls and its meta (image, title,
                // description) instead of the attachments list.
                val url = board.urls?.get(0)
                if (url != null) {
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_feed_attachment).visibility = View.VISIBLE
                    this@MissionFeedAddActivity.findViewById<ViewGroup>(layout_book_attachment).visibility = View.VISIBLE
                    GlideApp.with(this)
                            .load(url.meta?.imageUrl)
                            .placeholder(R.drawable.msg_default)
                            .apply(RequestOptions().transform(RoundedCorners(4f.dpToPx(this).toInt())))
                            .into(this@MissionFeedAddActivity.findViewById<ImageView>(image_thumbnail))
                    this@MissionFeedAddActivity.findViewById<TextView>(text_title).text = url.meta?.title
                    this@MissionFeedAddActivity.findViewById<TextView>(text_link_url).text = url.url
                    this@MissionFeedAddActivity.findViewById<TextView>(text_link_description).text = url.meta?.description
                }
            }
        }
    }

    fun submitFeedUpdate() {
        // Edit path taken when images exist. A loaded board keeps its attachment under the same
        // link rules as submitMissionPost; without a board, resultImages are sent as a "photo"
        // attachment list.
        val tagList = mTags.toList()
        val attachment_data = this@MissionFeedAddActivity.findViewById<AppCompatEditText>(editText_feed_body).text.toString()
        var body = attachment_data
        var type: String? = null
        var urls: List<Attachment>? = null

        if (board != null) {
            when (attachmentType) {
                "file", "photo", "audio", "book" -> {}
                "link" -> {
                    if (!attachment_data.msgType().isNullOrEmpty()) type = "link"
                }
                else -> {
                    if(attachmentType.isNullOrEmpty()) {
                        if (!attachment_data.msgType().isNullOrEmpty()) type = "link"
                    }
                }
            }
        } else {
            // board가 아닌 새로작성으로 들어온경우...
            if(resultImages.isNotEmpty()) {
                type = "photo"
                urls = buildAttachments(resultImages, "photo")
            }
        }

        if (body.isEmpty()) {
            Toast.makeText(this@MissionFeedAddActivity, "내용을 입력해주세요", Toast.LENGTH_SHORT).show()
            return
        }

        val options = FeedRequest(
                "mission",
                null,
                null,
                null,
                tagList,
                null,
                body,
                null,
                type,
                urls)

        updateFeed(options)
    }

    private fun updateFeed(options: FeedRequest) {
        // Disabled for the request and re-enabled on error. On success, closeView returns the
        // updated board's id.
        this@MissionFeedAddActivity.findViewById<TextView>(button_pass_feed_add).isEnabled = false
        repository.updateFeed(boardId, options)
                .compose(Rx.applyUiDefault(this))
                .map { it.board }
                .subscribe({
                    closeView(RESULT_OK, it.id)
                }, { t ->
                    this@MissionFeedAddActivity.findViewById<TextView>(button_pass_feed_add).isEnabled = true;
                    Timber.e(t);
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    // 미션 인증 글쓰기에 성공하면 여기 호출.
    internal fun showSuccessDialog(boardId: Long) {
        // Blocks with a dialog after a successful create. Pressing the button closes the screen
        // and returns boardId, which is -1 when the response had no user_mission.
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.run {
            setTitle("")
            setMessage("미션 인증 글쓰기에 성공하셨습니다.")
        }
        alertDialog.setPositiveButton("확인") { dialog, id ->
            closeView(RESULT_OK,boardId)
            dialog.dismiss()
        }

        alertDialog.create().show()
    }

    fun showImageAndVideoSelection(filter: Array<String>) {
        val title = getString(R.string.action_photo_and_video)
        // Opens the ACTION_PICK chooser and routes its result to the
        // REQUEST_CODE_FOR_IMAGE_AND_VIDEO case.
        openMediaPicker(filter, title, REQUEST_CODE_FOR_IMAGE_AND_VIDEO)
    }

    fun showFileSelection(filter: Array<String>) {
        val title = getString(R.string.action_files)
        openDocumentChooser(filter, title, REQUEST_CODE_FOR_DOC)
    }

    fun showBookSelection() {
        startActivityForResult(newIntentForSearchBookActivity(), REQUEST_CODE_FOR_BOOK)
    }

    private fun openMediaPicker(mimeTypes: Array<String>, title: String, requestCode: Int) {
        Intent(Intent.ACTION_PICK).run {
            type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"

            if (mimeTypes.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            startActivityForResult(Intent.createChooser(this, title), requestCode)
        }
    }

    private fun openDocumentChooser(mimeTypes: Array<String>, title: String, requestCode: Int) {
        Intent(Intent.ACTION_GET_CONTENT).run {
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream. The type
            // handling matches openMediaPicker.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"

            if (mimeTypes.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            startActivityForResult(Intent.createChooser(this, title), requestCode)
        }
    }

    fun takePictureAndVideo(filter: Array<String>) {
        // Works only when both permissions are already granted. Otherwise checkCameraPermission
        // requests them and the user has to tap the camera button again.
        if (checkCameraPermission(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).run {
                // The talvaren_image_ prefix is what buildAttachments later checks to copy the
                // file before upload. If creating the file fails, a toast is shown and the camera
                // is not launched.
                val cameraFile: File? = try {
                    "talvaren_image_".createImageFile(this@MissionFeedAddActivity)
                } catch (ex: IOException) {
                    Toast.makeText(this@MissionFeedAddActivity, "이미지 처리 오류! 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                    null
                }

                // Continue only if the File was successfully created
                cameraFile?.let {
                    // The authority is the package name plus ".fileprovider". The same Uri is
                    // stored in cameraUri and given to the camera as EXTRA_OUTPUT.
                    cameraUri = FileProvider.getUriForFile(this@MissionFeedAddActivity
                            , "${applicationContext?.packageName}.fileprovider"
                            , it)


                    putExtra(MediaStore.EXTRA_OUTPUT
                            , cameraUri)

                    // support api 21 and older
                    if (Build.VERSION.SDK_INT <= 21) {
                        clipData = ClipData.newRawUri("", cameraUri)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    try {
                        startActivityForResult(this, REQUEST_CODE_FOR_TAKING_PHOTO)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    private fun checkCameraPermission(request: Int): Boolean {
        // Returns true only when both WRITE_EXTERNAL_STORAGE and CAMERA are granted. Otherwise it
        // requests both under the given request code.
        if (ContextCompat.checkSelfPermission(this
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                    request)
        } else {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                    request)
        }
        // False means a request was just issued. Callers must not start the camera on this call.
        return false
    }

    override fun showLoading() {
        // Both loading overrides use a safe call, so a layout without view_loading causes no
        // crash.
        this@MissionFeedAddActivity.findViewById<ProgressBar>(view_loading)?.setVisible(true)
    }

    override fun hideLoading() {
        this@MissionFeedAddActivity.findViewById<ProgressBar>(view_loading)?.setVisible(false)
    }

}

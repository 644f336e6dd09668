/*
 * Composes a new feed post or edits an existing one, chosen by whether the launching intent
 * carries a board id. onCreate reads the target group or community, board type and edit id from
 * the intent's query parameters, builds the views, and when editing fetches the board and fills
 * the form through setBoardData. Attachments come back through onActivityResult, which stores each
 * kind in its own field: fileUri, resultImageAndVideo, resultImages or book. The submit methods
 * read those fields together with hashTags, the title and the body to build a FeedRequest, then
 * pass it to uploadFeed or, when editing, to updateFeed. groupId and categoryId select where the
 * post goes, the two radio buttons mirror them, and the upload button is enabled only while one of
 * the radio buttons is checked.
 */
package com.peldenix.gdny.post.legacy

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseActivity
import app.config.MimeTypes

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
import com.peldenix.gdny.repository.local.LocalRepository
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
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setTextColor
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.Matisse

import dagger.android.AndroidInjection

import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.g_activity_feed_add.*

import timber.log.Timber

class FeedAddActivity : BaseActivity()
{
  /**
   * Both repositories are filled by AndroidInjection.inject at the top of onCreate, so nothing may
   * touch them before that call.
   */
  @Inject lateinit var localRepository: LocalRepository
  @Inject lateinit var repository : Repository

  /**
   * Document picked through REQUEST_CODE_FOR_DOC; it is stored only when its MIME type is in
   * MimeTypes.MIMETYPES_FOR_DOC. In the attachment submit paths it outranks resultImageAndVideo
   * and book.
   */
  private var fileUri: Uri? = null
  /**
   * Single photo or video, set either by the system chooser or by the single-filter screen. Its
   * MIME prefix later decides whether it is sent as video, photo or audio.
   */
  var resultImageAndVideo: Uri? = null
  /**
   * Content Uri that the camera app writes into. It is created by FileProvider in
   * takePictureAndVideo before the capture intent starts.
   */
  var photoUri: Uri? = null
  /**
   * Book chosen in the search screen. It has the lowest priority among attachments, and its link
   * is put in front of the body text when submitting.
   */
  private var book : Book? = null
  /**
   * True only when the board_type query parameter is "qna". In that mode the title field is shown
   * and required, and requests are sent with type "qna".
   */
  var mIsQA : Boolean = false
  /**
   * Destination ids; null means no destination is chosen. A -1 extra in a result intent is mapped
   * to null.
   */
  var categoryId : Long? = null
  var groupId : Long? = null
  /**
   * Context flags from the intent. updateSelectionViews uses them to hide a radio button and
   * startGuideTimer uses them to hide the guide.
   */
  var inGroup : Boolean = false
  var inCommunity : Boolean = false
  var inQa : Boolean = false
  var tempUri : Uri? = null

  /**
   * Set only by setBoardData, and only when the loaded board has an attachments list. When it is
   * non-null, the update paths keep the stored attachment instead of uploading a new one.
   */
  private var board : Board? = null
  /**
   * attachment_type of the loaded board. The update paths read it to decide whether a "link" type
   * should be sent.
   */
  private var attachmentType : String? = null
  /**
   * When set, its type is forced in as the first hashtag every time updateHashTagView runs.
   */
  var typeTag: FeedType? = null
  /**
   * Assigned in setupImageRecycler during onCreate. The multi-filter result branch depends on this
   * having already happened.
   */
  private lateinit var adapter: ImageListAdapter
  /**
   * Images returned by the multi-filter screen, stored as file Uris. The list is replaced on each
   * result and sent as "photo" attachments by submitUploadPhoto and submitUpdateText.
   */
  var resultImages = ArrayList<Uri>()

  override fun showLoading() {
    view_loading.setVisible(true)
  }

  override fun hideLoading() {
    view_loading.setVisible(false)
  }
  /**
   * Labels shown on the radio buttons. They fall back to "" when the intent, the result or the
   * board gives no name.
   */
  var communityName = ""
  var groupName = ""




  /**
   * -1 marks a new post. Any other value is the id of the board being edited; it makes loadBoard
   * fetch that board, changes the toolbar title, and is the id that updateFeed sends.
   */
  var boardId = -1L

  /**
   * The order matters. Injection runs before super. parseIntentData must run before setupToolbar
   * and updateSelectionViews because both read boardId, mIsQA and the destination fields.
   * loadBoard runs last so the loaded board's data overwrites the defaults.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.g_activity_feed_add)

    parseIntentData()

    setupToolbar()

    setupRadioButtons()

    setupImageRecycler()

    setupAttachmentListeners()

    startGuideTimer()

    setupMainClickListeners()

    // The result of this startup request is ignored; takePictureAndVideo checks the permissions
    // again before it opens the camera.
    checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)

    updateSelectionViews()

    loadBoard()
    loadRecommendedTags()
  }

  /**
   * Hides the guide on every pause, so an overlay that is already showing is gone when the user
   * returns.
   */
  override fun onPause() {
    super.onPause()
    hideGuide()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Results are not handled; permissions are checked again before taking a picture
  }

  /**
   * In Q&A mode the guide text is changed first. When the screen was opened from inside a group or
   * community the guide is hidden at once; otherwise FeedAddLoadListener is subscribed to a
   * three-second timer, and errors go to SetGuideErrorHandler.
   */
  private fun startGuideTimer() {

    if(mIsQA){
      text_feed_guide.text = "질문을 올릴 위치를 선택해주세요"
    }

    if(inGroup || inCommunity) hideGuide()
    else Observable.timer(3L, TimeUnit.SECONDS).compose(Rx.applyNoUiComputation(this)).subscribe(FeedAddLoadListener(this), SetGuideErrorHandler)
  }

  private fun setupMainClickListeners() {

    button_feed_hashtag.setOnClickListener(this, HashTagButtonClickHandler(this))

    button_feed_upload.setOnClickListener(this, PostActionClickHandler(this))
  }

  private fun setupAttachmentListeners() {
    // 파일
    button_menu_attachment_file.setOnClickListener(this, AttachDocumentClickHandler(this))

    // 사진, 동영상
    button_menu_attachment_camera.setOnClickListener(this, AttachMediaClickHandler(this))

    //갤러리
    button_menu_attachment_gallery.setOnClickListener(this, FeedAddGalleryClick(this))

    // 책
    button_menu_attachment_book.setOnClickListener(this, FeedAddBookClick(this))
  }

  /**
   * groupId wins when both ids are set. For example, group_id=5 with category_id=3 checks the
   * group button and unchecks the community button. When both ids are null the labels and checks
   * are left unchanged. Visibility always follows inGroup, inCommunity and inQa, and the upload
   * button is refreshed at the end.
   */
  private fun updateSelectionViews() {
    layout_feed_body_title.visibility = if(mIsQA) View.VISIBLE else View.GONE
    when {
      groupId != null -> {
        radioButton_group.text = String.format("[%s]%s", getString(R.string.title_lounges), groupName)
        radioButton_group.isChecked = true
        radioButton_community.text = getString(R.string.title_feed_community)
        radioButton_community.isChecked = false
      }
      categoryId != null -> {
        // defaultCategoryName is "" unless inQa, so outside Q&A the label is "[name] " with a
        // trailing space.
        radioButton_community.text = String.format("[%s] %s", communityName, defaultCategoryName)
        radioButton_community.isChecked = true
        radioButton_group.text = getString(R.string.title_feed_group)
        radioButton_group.isChecked = false
      }
    }
    radioButton_community.visibility = if (inGroup) View.GONE else View.VISIBLE
    radioButton_group.visibility = if (inCommunity || inQa) View.GONE else View.VISIBLE

    updateUploadButton()
  }

  /**
   * Set only in parseIntentData, and only when inQa is true.
   */
  private var defaultCategoryName = ""
  var recommendedTags = ArrayList<String>()
  /**
   * Tags the user has selected. The list is reset whenever the destination changes, and it is
   * copied into tagList at submit time.
   */
  var hashTags = ArrayList<String>()

  /**
   * Enabled only while a destination radio button is checked; the grey colour marks the disabled
   * state.
   */
  private fun updateUploadButton() {
    if (radioButton_community.isChecked || radioButton_group.isChecked) {
      button_feed_upload.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
      button_feed_upload.isEnabled = true
    } else {
      button_feed_upload.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
      button_feed_upload.isEnabled = false
    }
  }

  /**
   * These default labels stay only while no destination is known; updateSelectionViews replaces
   * them. Inside a group the group button gets no click handler, so the destination cannot be
   * changed there.
   */
  private fun setupRadioButtons() {
    radioButton_community.text = "커뮤니티에 올리기"

    radioButton_community.setOnClickListener(this, FeedAddRecommendClick(this))

    radioButton_group.text = "가입한 퀘스트에 올리기"

    if (inGroup==false) radioButton_group.setOnClickListener(
        this,
        FeedAddGroupClick(
            this
        )
    )
  }

  /**
   * Each request code writes exactly one piece of state, and then, where needed, refreshes the
   * views that depend on it.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
    Timber.d( "requestcode= " + requestCode)
    when (requestCode) {
      // Both a group and a category may come back, and -1 is treated as absent. Tags are cleared
      // and recommended tags reloaded because they depend on the destination.
      REQUEST_CODE_FOR_FEED_GROUP ->
      {
        if (resultCode == Activity.RESULT_OK) {
          if (resultData == null) return
          groupId = resultData.getLongExtra("group_id", -1).let{
            if(it==-1L) null else it
          }
          groupName = resultData.getStringExtra("group_name").let{
            it ?: ""
          }
          categoryId = resultData.getLongExtra("category_id", -1).let{
            if(it==-1L) null else it
          }
          communityName = resultData.getStringExtra("category_name").let{
            it ?: ""
          }


          updateSelectionViews()

          hashTags = ArrayList()
          updateHashTagView()
          loadRecommendedTags()
        } else {
          // Clicking the radio button checked it before the picker opened, so on cancel the check
          // is set back to match whether a group is actually selected.
          radioButton_group.isChecked = groupId != null
        }
      }
      // Choosing a community clears groupId; otherwise the group branch of updateSelectionViews
      // would still take precedence.
      REQUEST_CODE_FOR_FEED_COMMUNITY ->
      {
        if (resultCode == Activity.RESULT_OK) {
          if (resultData == null) return
          categoryId =
              resultData.getLongExtra("category_id", -1).let { if (it == -1L) null else it }
          communityName = resultData.getStringExtra("category_name")

          groupId = null

          updateSelectionViews()

          hashTags = ArrayList()
          updateHashTagView()
          loadRecommendedTags()
        } else {
          radioButton_community.isChecked = categoryId != null
        }
      }
      // A type outside MIMETYPES_FOR_DOC only shows a toast and leaves fileUri unchanged.
      REQUEST_CODE_FOR_DOC -> if (resultCode == Activity.RESULT_OK && resultData != null) {
        if (!MimeTypes.MIMETYPES_FOR_DOC.contains(resultData.data!!.getMimeType(this))) {
          showToast("지원하지 않는 파일 형식입니다.")
        } else
        {
          // 파일 표시
          hideAttachmentMenu()
          layout_feed_attachment.visibility = View.VISIBLE
          layout_file_attachment.visibility = View.VISIBLE

          val filename = resultData.data!!.getFileName(this)
          text_file_name.text = filename
          // If the filename has no known thumbnail, the fallback runs the same lookup again and
          // ends at the generic export icon.
          filename?.toFileThumbnailResource()?.let { resId ->
            image_file_icon.setImageResource(resId)
          } ifNull {
            image_file_icon.setImageResource(resultData.data!!.getFileName(this)?.toFileThumbnailResource() ?: R.drawable.export)
          }

          fileUri = resultData.data
        }
      }

      // On success, editing the captured photo is handed to GalleryPicker.editPhotoFromCamera,
      // together with a shower and a launcher bound to this activity.
      REQUEST_CODE_FOR_TAKING_PHOTO ->
      {
        if(resultCode == Activity.RESULT_OK) {
          GalleryPicker.editPhotoFromCamera(this, FeedAddAttachmentShower(this, this), FeedAddTimeLayerLauncher(this))
        }
      }


      // The video overlay is shown only when the MIME type starts with "video/", for example
      // "video/mp4"; image types and an unknown type keep it hidden.
      REQUEST_CODE_FOR_IMAGE_AND_VIDEO ->
      {
        if(resultCode == Activity.RESULT_OK) {
          resultData?.let {
            hideAttachmentMenu()
            Timber.d( "photoUri " + it.data + " : " + it)

            layout_feed_attachment.visibility = View.VISIBLE
            layout_image_attachment.visibility = View.VISIBLE

            GlideApp.with(this).load(it.data).into(image_attachment)

            resultImageAndVideo = it.data

            video_attachment.setVisible(false)
            val mime = it.data?.getMimeType(this)
            if (mime != null && mime.toLowerCase().startsWith("video/")) video_attachment.setVisible(true)
          }
        }
      }

      // An empty Matisse selection is ignored. One item goes to the single filter screen as a Uri.
      // Two or more go to the multi-filter screen as a list of strings.
      GalleryPicker.REQUEST_CODE_FOR_GALLERY ->
      {
        if(resultCode == Activity.RESULT_OK && resultData!=null) {
          val mSelection = Matisse.obtainResult(resultData)
          Timber.d( "onActivityResult " + mSelection)
          if (mSelection.size == 0) return

          val resultStrings = ArrayList<String>()
          mSelection.forEach { resultStrings.add(it.toString()) }
          if (mSelection.size == 1) startActivityForResult(newIntentForTimeLayerSingleActivity(this, mSelection[0]), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
          else                  startActivityForResult(newIntentForTimeLayerActivity(this, resultStrings), GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
        }
      }

      // The "uris" extra holds file paths, and each one is wrapped with Uri.fromFile. Earlier
      // selections are dropped before the new ones are added.
      GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING ->
      {
        if (resultCode == Activity.RESULT_OK && resultData != null) {
          // 파일 표시
          val uri = resultData.getStringArrayListExtra("uris")
          resultImages.clear()
          uri.forEach {
            resultImages.add(Uri.fromFile(File(it)))
          }
          hideAttachmentMenu()

          adapter.setData(resultImages)
          note_img_recycler_view.visibility = View.VISIBLE
        }
      }

      // Disk and memory caches are skipped so that Glide decodes the image from the Uri again
      // rather than reusing an earlier cached load.
      GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING ->
      {
        if(resultCode == Activity.RESULT_OK && resultData!=null) {
          val uri = resultData.getParcelableExtra<Uri>("uri")
          resultImageAndVideo = uri
          hideAttachmentMenu()

          GlideApp.with(this).load(uri).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(image_attachment)

          layout_feed_attachment.visibility = View.VISIBLE
          layout_image_attachment.visibility = View.VISIBLE
        }
      }


      // Missing string extras become null fields and a missing price becomes 0. The thumbnail is
      // drawn with 4dp rounded corners, converted to pixels.
      REQUEST_CODE_FOR_BOOK -> if (resultCode == Activity.RESULT_OK && resultData != null) {
        hideAttachmentMenu()
        book = Book(resultData.getStringExtra("book_goods_id"), resultData.getStringExtra("book_goods_name"),resultData.getStringExtra("book_img_path"),resultData.getStringExtra("book_author_name"),resultData.getStringExtra("book_pub_name"),resultData.getLongExtra("book_price",0),resultData.getStringExtra("book_link"));

        layout_feed_attachment.visibility = View.VISIBLE
        layout_book_attachment.visibility = View.VISIBLE
        GlideApp.with(this)
          .load(book?.imgPath1)
          .placeholder(R.drawable.msg_default)
          .apply(RequestOptions().transform(RoundedCorners(4f.dpToPx(this).toInt())))
          .into(image_thumbnail)
        text_title.text = book?.goodsName
        text_link_url.text = book?.bookLink
        text_link_description.text = book?.authorName
      }
    }
  }

  /**
   * Called after every successful attachment pick, so the attachment menu closes once something
   * has been chosen.
   */
  fun hideAttachmentMenu() {
    val menu = layout_feed_menu_attachment
    menu.setVisible(false)
  }





  /**
   * board_type must be "normal" or "qna", otherwise the activity finishes. A non-numeric id such
   * as group_id=abc throws NumberFormatException, which is an IllegalArgumentException, and also
   * finishes the activity. toBoolean is true only for "true" in any letter case. When the intent
   * has no data, FeedAddIntentInitializer takes over.
   */
  private fun parseIntentData() {
    intent.data?.run {
      try {
        if (getQueryParameter("board_type").let{ it == null || it != "normal" && it != "qna" }) finish()
        mIsQA = getQueryParameter("board_type") == "qna"

        boardId =
            getQueryParameter("board_id")?.toLong() ?: -1L
        groupId = getQueryParameter("group_id")?.toLong()
        groupName = getQueryParameter("group_name") ?: ""
        categoryId = getQueryParameter("category_id")?.toLong()
        communityName = getQueryParameter("category_name") ?: ""

        inGroup = getQueryParameter("in_group")?.toBoolean() ?: false
        inCommunity = getQueryParameter("in_category")?.toBoolean() ?: false
        inQa = getQueryParameter("in_qna")?.toBoolean() ?: false
      } catch (ex: IllegalArgumentException) {
        finish()
      }
    } ifNull(FeedAddIntentInitializer(this))

    if (inQa) defaultCategoryName = "Q&A홈"
  }

  /**
   * Picks one of four titles: add or edit, depending on whether boardId is -1, each in a question
   * or normal form depending on mIsQA.
   */
  private fun setupToolbar() {

    if (boardId == -1L) {
      toolbar.title = getString(if (mIsQA) R.string.title_feed_add_question else R.string.title_feed_add)
    } else {
      toolbar.title = getString(if (mIsQA) R.string.title_feed_edit_question else R.string.title_feed_edit)
    }


    toolbar.setNavigationIcon(R.drawable.nav_ic_close)
    toolbar.setNavigationOnClickListener(
      FeedAddClickListener(
        this
      )
    )
  }

  /**
   * Horizontal list for the multi-filter images. FeedImageRemoveHandler is given to the adapter
   * for removing an entry.
   */
  private fun setupImageRecycler() {
    note_img_recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    adapter = ImageListAdapter(FeedImageRemoveHandler(this))
    note_img_recycler_view.adapter = adapter
  }







  /**
   * Returns true only when both storage and camera permissions are granted. Otherwise it requests
   * both and returns false, so the caller goes no further on this attempt.
   */
  private fun checkPermissions(requestCode: Int): Boolean {
    val result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
    val camera = ContextCompat.checkSelfPermission(this, CAMERA)

    if (result == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED)
    {
      return true
    }

    if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)) {
      ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), requestCode)
    }
    else
    {
      ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), requestCode)
    }
    return false
  }


  fun openImagePicker() {
    startActivityForResult(newIntentForImagePickerActivity(), GalleryPicker.REQUEST_CODE_FOR_GALLERY)
  }

  fun showImageAndVideoSelection(filter: Array<String>) {
    openImagePickerChooser(filter, getString(R.string.action_photo_and_video), REQUEST_CODE_FOR_IMAGE_AND_VIDEO)
  }

  /**
   * The "talvaren_image_" prefix is what buildAttachments looks for when deciding to copy a camera
   * capture into a local file. The FileProvider authority is the package name plus
   * ".fileprovider".
   */
  fun takePictureAndVideo(filter: Array<String>) {
    if (checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {

      val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      val photoFile: File? = try {
        "talvaren_image_".createImageFile(this)
      } catch (ex: IOException) {
        Toast.makeText(this,"이미지 처리 오류! 다시 시도해주세요.",Toast.LENGTH_SHORT).show()
        null
      }

      photoFile?.also {
        photoUri = FileProvider.getUriForFile(
          this,
          applicationContext?.packageName + ".fileprovider",
          it
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // On Lollipop and older, EXTRA_OUTPUT alone does not pass Uri access to the camera app, so
        // the Uri goes into ClipData and read/write grant flags are added.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
          takePictureIntent.clipData = ClipData.newRawUri("", photoUri)
          takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
          startActivityForResult(takePictureIntent, REQUEST_CODE_FOR_TAKING_PHOTO)
        } catch (e: ActivityNotFoundException) {
        }
      }
    }

  }

  fun showFileSelection(filter: Array<String>) {
    openFilePicker(filter, getString(R.string.action_files), REQUEST_CODE_FOR_DOC)
  }

  fun showBookSelection() {
    startActivityForResult(newIntentForSearchBookActivity(), REQUEST_CODE_FOR_BOOK)
  }

  /**
   * With no destination no request is made. The response is turned into tags by
   * TagsFromResponseMapper, and errors go to RecommendedTagsErrorLogger.
   */
  fun loadRecommendedTags() {
    Timber.d( "getRecommendedTags " + categoryId + " : " + groupId)

    if (categoryId == null && groupId == null) return
    repository.getRecommendedTags(groupId, categoryId).compose(Rx.applyUiDefault(this)).map(TagsFromResponseMapper).subscribe(FeedAddRecommendedTagsListener(this), RecommendedTagsErrorLogger)
  }

  private fun openImagePickerChooser(types: Array<String>, intentTitle: String, requestCode: Int) {
    val i = Intent(Intent.ACTION_PICK)
    i.type = if (types.size == 1) types[0] else "*/*"
    if (types.isNotEmpty()) i.putExtra(Intent.EXTRA_MIME_TYPES, types)
    startActivityForResult(Intent.createChooser(i, intentTitle), requestCode)
  }

  /**
   * GET_CONTENT with CATEGORY_OPENABLE limits the results to content that can be opened as a
   * stream; the type selection works as in openImagePickerChooser.
   */
  private fun openFilePicker(types: Array<String>, intentTitle: String, requestCode: Int) {
    val i = Intent(Intent.ACTION_GET_CONTENT)
    i.addCategory(Intent.CATEGORY_OPENABLE)
    i.type = if (types.size == 1) types[0] else "*/*"
    if (types.isNotEmpty()) i.putExtra(Intent.EXTRA_MIME_TYPES, types)
    startActivityForResult(Intent.createChooser(i, intentTitle), requestCode)
  }

  /**
   * Null entries are skipped. Documents, and files whose names start with the camera prefix, are
   * copied with saveToFile, and the original Uri is kept when that returns null. Uris that
   * getAttachment cannot turn into an attachment are dropped. An empty result becomes null, so the
   * request carries no attachment list at all.
   */
  private fun buildAttachments(list: ArrayList<out Uri?>, type: String): List<Attachment>? {
    val attachments = ArrayList<Attachment>()
    for (item in list) {
      if (item != null) {
        var uri: Uri = item
        val fileName = uri.getFileName(this)
        // Documents and camera captures are copied to a local file before attaching
        if (type == "file" || fileName != null && fileName.startsWith("talvaren_image_")) {
          uri.saveToFile(this)?.let { uri = it }
        }
        uri.getAttachment(this)?.let { attachments.add(it) }
      }
    }
    return if (attachments.isEmpty()) null else attachments
  }


  /**
   * The dialog's confirm button is given the new feed id through FeedAddCloseDialogListener.
   */
  fun feedUploadSucess(feedId: Long) {
    AlertDialog.Builder(this)
            .setTitle("")
            .setMessage("글쓰기에 성공하셨습니다.")
            .setPositiveButton("확인", FeedAddCloseDialogListener(this, feedId))
            .create()
            .show()
  }

  /**
   * A result intent is attached only when a feedId is given. The default resultCode 0 is
   * Activity.RESULT_CANCELED. The slide-down animation is applied right after finish.
   */
  fun closeView(resultCode: Int = 0, feedId: Long? = null) {
    val resultIntent = feedId?.let { Intent().putExtra("BOARD_ID", it) }
    setResult(resultCode, resultIntent)
    finish()
    overridePendingTransition(R.anim.hold, R.anim.slide_down)
  }

  fun hideGuide() {
    layout_feed_guide.visibility = View.GONE
  }

  /**
   * The text is rebuilt from scratch on each call. If typeTag's type is missing from hashTags it
   * is inserted into the list itself at index 0. Each tag is appended through toTag followed by a
   * space; when no tags remain, the grey placeholder is shown instead.
   */
  fun updateHashTagView() {
    Timber.d("setHashTag : " + hashTags)


    text_feed_hashtag.text = ""

    typeTag?.run {
      if(hashTags.contains(type)==false)
        hashTags.add(0,type)
    }


    hashTags.forEach { tag ->
      val tagString = text_feed_hashtag.text.toString()
      text_feed_hashtag.setTextColor(ContextCompat.getColor(this,R.color.text_5a76a0))
      text_feed_hashtag.text = tagString + tag.toTag() + " "
      Timber.d("setHashTag " + tagString + " : " + tag + " : " + hashTags)
    }
    if(text_feed_hashtag.text.toString().isEmpty()) {
      text_feed_hashtag.setTextColor(ContextCompat.getColor(this,R.color.text_999999))
      text_feed_hashtag.text = "# 태그 선택 (최대 4개)"
    }
  }

  /**
   * In edit mode the upload button stays disabled until the board arrives, so a submit cannot go
   * out with the form still empty. updateSelectionViews enables it again once a destination is
   * checked.
   */
  private fun loadBoard() {
    if (boardId == -1L) return
    button_feed_upload.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
    button_feed_upload.isEnabled = false
    repository.getBoard(boardId).compose(Rx.applyUiDefault(this))
        .subscribe(FeedAddBoardResponseListener(this), ThrowableLogger)
  }


  /**
   * A channel takes priority over a category, and only one of the two is copied from the board.
   * Tags are replaced only when the board's list is non-empty. The board is stored, and the update
   * paths switch to keeping the existing attachment, only when attachments is non-null.
   */
  fun setBoardData(board: Board) {

    if (board.channel_id != null) {
      groupId = board.channel_id
      board.channel_name?.run{
        groupName = this
      } ifNull{ groupName = ""}
    } else if (board.category_id != null) {
      categoryId = board.category_id
      board.category_name?.run{
        communityName = this
      } ifNull{communityName = ""}
    }

    updateSelectionViews()

    if(mIsQA) {
      editText_feed_body_title.setText(board.title)
    }

    editText_feed_body.setText(board.body)

        board.board_tags?.run {

          if (!isEmpty()) {
            hashTags.clear()
            forEach {
              hashTags.add(it)
            }
            updateHashTagView()
          }
        }


    updateSelectionViews()


    board.attachments?.run {
      hideAttachmentMenu()

      this@FeedAddActivity.board = board
      showBoardAttachment(board)
    }
  }

  /**
   * Only the first attachment is shown. attachmentType is recorded before the class checks, so it
   * is set even when a mismatched attachment returns without showing anything. Book posts are
   * shown from the first url's metadata rather than from the attachments.
   */
  private fun showBoardAttachment(board : Board) {
    val type = board.attachment_type
    if (board.attachments?.isEmpty() == true) return
    val attachment = board.attachments?.get(0)
    attachmentType = type
    when (type) {
      "photo" -> {
        if (attachment !is ImageAttachment) return
        layout_feed_attachment.visibility = View.VISIBLE
        layout_image_attachment.visibility = View.VISIBLE
        GlideApp.with(this)
            .load(attachment.url)
            .override(image_attachment.width, image_attachment.height)
            .into(image_attachment)


        video_attachment.setVisible(false)
      }
      "video" -> {
        if (attachment !is VideoAttachment) return
        layout_feed_attachment.visibility = View.VISIBLE
        layout_image_attachment.visibility = View.VISIBLE
        GlideApp.with(this)
            .load(attachment.thumbUrl)
            .override(image_attachment.width, image_attachment.height)
            .into(image_attachment)

        video_attachment.setVisible(true)

      }
      "file", "audio" -> {
        if (attachment !is FileAttachment) return
        layout_feed_attachment.visibility = View.VISIBLE
        layout_file_attachment.visibility = View.VISIBLE

        val filename = attachment.title
        text_file_name.text = filename
        // A stored file title with no known thumbnail falls back to a generic icon.
        image_file_icon.setImageResource(filename?.toFileThumbnailResource() ?: R.drawable.export)
      }
      "book" -> {
        val url = board.urls?.get(0)
        url?.run {
          layout_feed_attachment.visibility = View.VISIBLE
          layout_book_attachment.visibility = View.VISIBLE

          GlideApp.with(this@FeedAddActivity)
              .load(meta?.imageUrl)
              .placeholder(R.drawable.msg_default)
              .apply(RequestOptions().transform(RoundedCorners(4f.dpToPx(this@FeedAddActivity).toInt()))).into(image_thumbnail)


          text_title.text = meta?.title
          text_link_url.text = this.url
          text_link_description.text = meta?.description
        }

      }
    }
  }

  /**
   * Only resultImages is considered, so any single file, video or book stays unsent here. The
   * title is not trimmed, so a title made only of spaces passes the Q&A check.
   */
  fun submitUploadPhoto()
  {
    val tagList = hashTags.toList()

    val title = editText_feed_body_title.text.toString()
    val body = editText_feed_body.text.toString()

    val (attachmentType, attachments) = when {
      resultImages.isNotEmpty() -> "photo" to buildAttachments(resultImages, "photo")
      else -> null to null
    }

    Timber.d( "image result " + attachments)

    val params = if (mIsQA) {
      if (title.isEmpty()) {
        Toast.makeText(this, R.string.hint_title, Toast.LENGTH_SHORT).show()
        return
      }
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("qna", groupId, categoryId,null,tagList,title, body, null, attachmentType, attachments)
    } else {
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("normal", groupId, categoryId,null,tagList,null, body, null, attachmentType, attachments)
    }
    uploadFeed(params)
  }

  /**
   * The response is mapped by BoardResponseExtractor and handed to FeedAddBoardConsumer; errors go
   * to UploadFeedErrorHandler.
   */
  private fun uploadFeed(params: FeedRequest) {
    repository.uploadFeed(params)
      .compose(Rx.applyUiDefault(this))
      .map(BoardResponseExtractor)
      .subscribe(FeedAddBoardConsumer(this), UploadFeedErrorHandler)
  }

  /**
   * Priority order: loaded board, then fileUri, then resultImageAndVideo, then book, then link
   * detection on the body. A loaded board never resends its attachment. For a link or empty type,
   * "link" is sent when msgType finds something in the body.
   */
  fun submitUpdateWithAttachment() {
    val tagList = hashTags.toList()

    val title = editText_feed_body_title.text.toString().trim()
    var body = editText_feed_body.text.toString()

    val (attachmentType, attachments) = when {
      board != null -> when (this.attachmentType) {
        "file", "photo", "audio" -> null to null
        "book" -> body.msgType().run { null to null }
        "link", null, "" -> if (body.msgType().isNullOrEmpty()) null to null else "link" to null
        else -> null to null
      }
      this.fileUri != null -> "file" to buildAttachments(arrayListOf(fileUri!!), "file")
      // The attachment is built as "photo" and only the type label is swapped afterwards. For
      // example "video/mp4" gives ("video", attachments), while an unmatched type such as
      // "application/pdf" stays "photo".
      this.resultImageAndVideo != null -> {
        val rlt = "photo" to buildAttachments(arrayListOf(resultImageAndVideo!!), "photo")

        resultImageAndVideo!!.getMimeType(this)!!.toLowerCase().run{
          if(startsWith("video/")) "video" to rlt.second
          else if(startsWith("image/")) "photo" to rlt.second
          else if(startsWith("audio/")) "audio" to rlt.second
          else rlt
        }
      }
      // The book link goes on its own line in front of the body: link "L" and body "hi" become
      // "L\nhi". A null link leaves the body as it is.
      book != null -> {
        body = book!!.bookLink?.run {
          String.format("%s\n%s", book!!.bookLink,  body)
        } ?: body

        "book" to null
      }

      else -> if (body.msgType().isNullOrEmpty()) null to null else "link" to null
    }

    // The title was trimmed above, so a title made only of spaces fails the Q&A title check here.
    val params = if (mIsQA) {
      if (title.isEmpty()) {
        Toast.makeText(this, R.string.hint_title, Toast.LENGTH_SHORT).show()
        return
      }
      if (body.isEmpty()){
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("qna", groupId, categoryId,null,tagList,title, body, null, attachmentType, attachments)
    } else {
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("normal", groupId, categoryId,null,tagList,null, body, null, attachmentType, attachments)
    }
    updateFeed(params)
  }

  /**
   * Sends the request to boardId; the response is mapped by BoardResponseMapper and errors go to
   * UploadFeedErrorLogger.
   */
  private fun updateFeed(params: FeedRequest) {
    repository.updateFeed(boardId, params)
      .compose(Rx.applyUiDefault(this))
      .map(BoardResponseMapper)
      .subscribe(FeedAddUploadConsumer(this), UploadFeedErrorLogger)
  }

  /**
   * Same priority as submitUpdateWithAttachment but without the loaded-board branch, so a newly
   * picked file always wins over media, and media over a book.
   */
  fun submitUploadWithAttachment() {
    val tagList = hashTags.toList()

    val title = editText_feed_body_title.text.toString().trim()
    var body = editText_feed_body.text.toString()

    val (attachmentType, attachments) = when {
      this.fileUri != null -> "file" to buildAttachments(arrayListOf(fileUri!!), "file")
      this.resultImageAndVideo != null -> {
        val rlt = "photo" to buildAttachments(arrayListOf(resultImageAndVideo!!), "photo")

        resultImageAndVideo!!.getMimeType(this)!!.toLowerCase().run{
          if(startsWith("video/")) "video" to rlt.second
          else if(startsWith("image/")) "photo" to rlt.second
          else if(startsWith("audio/")) "audio" to rlt.second
          else rlt
        }
      }
      book != null -> {
        body = book!!.bookLink?.run {
          String.format("%s\n%s", book!!.bookLink,  body)
        } ?: body

        "book" to null
      }

      else -> if (body.msgType().isNullOrEmpty()) null to null else "link" to null
    }

    Timber.d( "image result " + attachments)

    val params = if (mIsQA) {
      if (title.isEmpty()) {
        Toast.makeText(this, R.string.hint_title, Toast.LENGTH_SHORT).show()
        return
      }
      if (body.isEmpty()){
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("qna", groupId, categoryId,null,tagList,title, body, null, attachmentType, attachments)
    } else {
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("normal", groupId, categoryId,null,tagList,null, body, null, attachmentType, attachments)
    }
    uploadFeed(params)
  }

  /**
   * If no board with attachments was loaded, resultImages are sent as photos. Otherwise the stored
   * attachment is kept, under the same link rule as submitUpdateWithAttachment. The title is not
   * trimmed here.
   */
  fun submitUpdateText() {
    val tagList = hashTags.toList()

    val title = editText_feed_body_title.text.toString()
    val body = editText_feed_body.text.toString()

    val (attachmentType, attachments) = when {
      this.board == null -> if (resultImages.isNotEmpty()) "photo" to buildAttachments(resultImages, "photo") else null to null

      board != null -> when (this.attachmentType) {
        "file", "photo", "audio" -> null to null
        "book" -> body.msgType().run { null to null }
        "link", null, "" -> if (body.msgType().isNullOrEmpty()) null to null else "link" to null
        else -> null to null
      }

      else -> null to null
    }



    val params = if (mIsQA) {
      if (title.isEmpty()) {
        Toast.makeText(this, R.string.hint_title, Toast.LENGTH_SHORT).show()
        return
      }
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("qna", groupId, categoryId,null,tagList, title, body, null, attachmentType, attachments)
    } else {
      if (body.isEmpty()) {
        Toast.makeText(this, R.string.hint_ask, Toast.LENGTH_SHORT).show()
        return
      }
      FeedRequest("normal", groupId, categoryId,null,tagList,  null, body, null, attachmentType, attachments)
    }
    updateFeed(params)
  }

}

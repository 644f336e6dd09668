/*
 * Screen for uploading a new video or editing an existing one, chosen by whether the launching
 * intent carries a Medium under INTENT_MODIFY_MEDIA. onCreate reads that extra first, then
 * requests the interest list for the category spinner, wires the buttons and fills the views, so
 * later steps can branch on modifyData. Picking a video or a thumbnail passes through
 * checkPermission, the system picker and, for thumbnails, a square crop, and the results land in
 * videoUri and thumbnailUri. uploadMedia and updateMedia check the title and category, then send a
 * MediaFileUploadRequest with one VideoAttachment built from the form. In edit mode the stored
 * file can also be downloaded into the public Movies folder, with progress shown on screen.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.profile.interest.spinner.InterestSpinnerAdapter
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadRequest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.getFileSize
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.getRealPathFromURI
import com.peldenix.gdny.util.extensions.makeThumbnailUrl
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.glide.GlideApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.android.AndroidInjection
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class MediaFileUploadActivity : BaseActivity(), View.OnClickListener {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository
    /**
     * Format for the title counter, filled with the current length and MAX_LENGTH; for example, 12
     * characters give "12/30".
     */
    internal var LENGTH_TEXT: String = "%d/%d"
    /**
     * Starts at -1, and uploadMedia and updateMedia refuse any value below zero, so it must hold a
     * real id before either can send.
     */
    internal var categoryId: Long = -1L
    internal var MAX_LENGTH: Int = 30
    /**
     * Non-null means edit mode. Several methods dereference it with !!, so download (request code
     * 0), updateMedia and findSelectedIndex need it set.
     */
    internal var modifyData: Medium? = null
    /**
     * Set from the picker result with request code 11. When it is null, buildAttachment falls back
     * to the stored medium's url, size 0 and video/mp4.
     */
    private var videoUri: Uri? = null
    /**
     * Holds the picked image and then the crop result. buildAttachment uses it only when no new
     * video is picked, because a new video supplies its own thumbnail.
     */
    private var thumbnailUri: Uri? = null

    /**
     * Does nothing; each button's action comes from the listener object registered next to this
     * activity in setClickListeners.
     */
    override fun onClick(view: View?) { }

    // requestCode: 0 = download the media, 1 = pick a video, 2 = pick a thumbnail image
    internal fun checkPermission(requestCode: Int) {

        val targetPermissions =
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )


        // Collects only the permissions not yet granted, so an empty list means the action can run
        // at once.
        val permissionRequests = mutableListOf<String>()
        for (targetPermission in targetPermissions) {
            val permissionCheck = ContextCompat.checkSelfPermission(this, targetPermission)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionRequests.add(targetPermission)
            }
        }

        if (permissionRequests.isEmpty()) {
            // Code 0 dereferences modifyData, so it is only valid in edit mode.
            if (requestCode == 0) downloadFile(modifyData!!.media_url, modifyData!!.subject)
            if (requestCode == 1) openVideoPicker()
            if (requestCode == 2) openImagePicker()
        } else {
            // The same requestCode comes back in onRequestPermissionsResult, which uses it to
            // resume the action that was asked for.
            ActivityCompat.requestPermissions(this, permissionRequests.toTypedArray(), requestCode)
        }
    }

    internal fun updateMedia() {

        // The title is checked first, then the category. Each failure shows a long toast and
        // returns before any network call.
        if (getCommentText().isEmpty()) {
            Toast.makeText(this, "영상의 제목을 입력해 주세요", Toast.LENGTH_LONG).show()
            return
        }

        if (categoryId < 0) {
            Toast.makeText(this, "카테고리를 선택해 주세요", Toast.LENGTH_LONG).show()
            return
        }


        // There is no video check here. Without a new pick, buildAttachment reuses the stored url
        // and thumbnail, so an edit can change only the title, category or thumbnail. modifyData
        // must be non-null to supply the id.
        repository.modifyMedia(createModifyRequest(), listOf(buildAttachment()), modifyData!!.id)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ModifySuccessConsumer(this), ModifyFailureConsumer(this))

    }

    internal fun uploadMedia() {

        if (getCommentText().isEmpty()) {
            Toast.makeText(this, "영상의 제목을 입력해 주세요", Toast.LENGTH_LONG).show()
            return
        }

        if (categoryId < 0) {
            Toast.makeText(this, "카테고리를 선택해 주세요", Toast.LENGTH_LONG).show()
            return
        }


        // Unlike an edit, a new upload has no stored file to fall back on. Because of this check,
        // buildAttachment never reaches its modifyData fallbacks from here.
        if (videoUri == null) {
            Toast.makeText(this, "영상을 등록해 주세요", Toast.LENGTH_LONG).show()
            return
        }
        repository.saveMedia(createUploadRequest(), listOf(buildAttachment()))
                .compose(Rx.applyUiDefault(this))
                .subscribe(UploadSuccessConsumer(this), UploadFailureConsumer(this))

    }


    /**
     * Placeholder for spinner position 0, with id -99 and a single sub-item, so a fresh form
     * always has an entry whose items are non-null.
     */
    private fun createDefaultInterest(): Interest {
        return Interest(
                -99L,
                -99L,
                "카테고리",
                false,
                0L,
                null,
                createInterestList()
        )
    }

    private fun createInterestList(): MutableList<Interest> {
        var interestList = mutableListOf<Interest>()
        interestList.add(Interest(
                -99L,
                -99L,
                "2차 카테고리",
                false,
                0L,
                null,
                null
        ))
        return interestList
    }

    /**
     * Only the title, category and paid flag come from the form; the other fields are fixed
     * literals.
     */
    private fun createUploadRequest(): MediaFileUploadRequest {
        return MediaFileUploadRequest(getCommentText(),
                categoryId,
                "vod",
                "on",
                "",
                "",
                isPaidSelected(),
                "horizontal"
        )
    }

    /**
     * Built the same way as the upload request; the medium id is passed to modifyMedia separately.
     */
    private fun createModifyRequest(): MediaFileUploadRequest {
        return MediaFileUploadRequest(getCommentText(),
                categoryId,
                "vod",
                "on",
                "",
                "",
                isPaidSelected(),
                "horizontal"
        )
    }

    /**
     * Must run before bindInterests and setupViews, which branch on modifyData.
     */
    private fun loadModifyData() {
        modifyData = intent
                .getParcelableExtra("INTENT_MODIFY_MEDIA")
    }

    private fun openVideoPicker() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_PICK
        // Request code 11 is matched in onActivityResult, which stores videoUri.
        startActivityForResult(Intent.createChooser(intent, "파일 선택"), 11)
    }

    private fun openImagePicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // Request code 10 is matched in onActivityResult, which sends the picked image into
        // startCrop.
        startActivityForResult(Intent.createChooser(intent, "파일 선택"), 10)
    }

    private fun isPaidSelected(): Boolean {
        // Any checked id other than the free button counts as paid. With nothing checked,
        // checkedRadioButtonId is -1, which also yields true.
        return R.id.radio_type_free != findViewById<RadioGroup>(R.id.radioGroup)!!.checkedRadioButtonId
    }

    private fun getCommentText(): String {
        return findViewById<EditText>(R.id.text_comment_edit)!!.text.toString()
    }

    private fun buildAttachment(): Attachment {

        // Falls back to the stored subject only when the title field is empty; uploadMedia and
        // updateMedia both reject that case earlier.
        val subject = if (getCommentText().isEmpty()) modifyData!!.subject else getCommentText()
        // Editing without a new video sends size 0, the stored media_url and type video/mp4. A
        // picked video instead sends its measured size, its resolved path and its own MIME type.
        val size = if (videoUri == null) 0 else videoUri!!.getFileSize(this)
        val url = if (videoUri == null) modifyData!!.media_url else videoUri!!.getRealPathFromURI(this)

        // Thumbnail precedence: a new video always generates its own, otherwise a cropped or
        // picked image is used, otherwise the stored thumbnail_url.
        val thumb = if(videoUri == null){
            if(thumbnailUri == null){
                modifyData!!.thumbnail_url
            } else {
                // The crop result is a file uri, whose path is the file itself; content uris
                // are resolved through the media store.
                if (thumbnailUri!!.scheme == "file") thumbnailUri!!.path else thumbnailUri!!.getRealPathFromURI(this)
            }
        } else {
            videoUri!!.makeThumbnailUrl(this)
        }

        return VideoAttachment(
                subject,
                subject,
                null,
                true,
                url!!,
                if (videoUri == null) "video/mp4" else videoUri!!.getMimeType(this),
                size.toLong(),
                thumb
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or crop changes nothing.
        if (resultCode != Activity.RESULT_OK) return

        // The video preview is loaded into the same image view that the thumbnails use.
        if (requestCode == 11 && data != null) {
            videoUri = data.data
            GlideApp.with(this)
                    .load(videoUri)
                    .apply(RequestOptions().transform(RoundedCorners(5F.dpToPx(this).toInt())))
                    .into(findViewById<ImageView>(R.id.image_thumbnail))
        }

        if (requestCode == 10) {
            // thumbnailUri keeps the picked image until the crop result below replaces it.
            thumbnailUri = data?.data
            // The crop screen's result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE and is
            // handled just below.
            startCrop(data?.data)
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            thumbnailUri = result.uri
            GlideApp.with(this)
                    .load(result.uri)
                    .apply(RequestOptions().transform(RoundedCorners(5F.dpToPx(this).toInt())))
                    .into(findViewById<ImageView>(R.id.image_thumbnail))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before the
        // repositories are used. The layout is set before any findViewById, and modifyData is
        // loaded ahead of the steps that read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_media_file_upload)
        loadModifyData()
        loadInterests()
        setClickListeners()
        setupViews()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the three codes sent by checkPermission are handled; any other code is ignored.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            val permissionResults = HashMap<String, Int>();

            // This default counts the permission as granted when the result arrays do not list it.
            permissionResults[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

            // An empty grantResults, as when the permission request is interrupted, leaves the
            // action undone and shows no toast.
            if (grantResults.isNotEmpty()) {

                // Actual results overwrite the default, so a denied storage permission shows the
                // toast instead of running the action.
                for (i in permissions.indices) {
                    permissionResults[permissions[i]] = grantResults[i]
                }

                if (!(permissionResults[Manifest.permission.WRITE_EXTERNAL_STORAGE] != null && permissionResults[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED)) {
                    showToast("접근 권한 허용을 해야 이용하실 수 있습니다.")
                } else if (requestCode == 0) {
                    downloadFile(modifyData!!.media_url, modifyData!!.subject)
                } else if (requestCode == 1) {
                    openVideoPicker()
                } else if (requestCode == 2) {
                    openImagePicker()
                }
            }
        }
    }

    internal fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.text_comment_edit).windowToken, 0)
    }

    internal fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading)!!.setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading)!!.setVisible(false)
    }

    internal fun bindInterests(list: List<Interest>) {

        // The placeholder goes first, so spinner positions and list indexes line up for
        // findSelectedIndex and the item listener.
        var newList = mutableListOf<Interest>()
        newList.add(createDefaultInterest())
        newList.addAll(list)

        val adapter = InterestSpinnerAdapter(this, newList)
        val spinner = findViewById<Spinner>(R.id.spinner_category_main)
        spinner!!.adapter = adapter
        spinner!!.onItemSelectedListener = InterestItemSelectedListener(this, newList)

        // Edit mode reveals the thumbnail-change and download buttons and selects the stored
        // category.
        if (modifyData != null) {

            findViewById<TextView>(R.id.button_change_thumbnail)!!.visibility = View.VISIBLE
            findViewById<Button>(R.id.button_media_download)!!.visibility = View.VISIBLE

            val index = findSelectedIndex(newList)
            findViewById<Spinner>(R.id.spinner_category_main)!!.setSelection(index)
            // items!! requires the matched interest to carry a sub-list; an interest with null
            // items throws here.
            onSubInterestsLoaded(newList[index].items!!)
        } else {
            // A new upload starts on the placeholder and its single sub-item.
            onSubInterestsLoaded(newList[0].items!!)
        }
    }

    private fun downloadFile(url: String?, modifyTitle: String?) {

        // baseDir is Movies/<app_name_directory>, and target adds the title plus .mp4.
        val baseDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getString(R.string.app_name_directory))
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "${getString(R.string.app_name_directory)}${File.separator}$modifyTitle.mp4")
        // The canonical target must sit inside baseDir. A title such as "../x" resolves outside
        // it, so the method ends silently, with no toast and no download.
        if (!target.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            return
        }
        val path = target.path

        Timber.d("download $url to $path")

        // The panel is shown and the bar is reset to 0 before the transfer starts, so a second
        // download does not begin from the old progress.
        findViewById<RelativeLayout>(R.id.layout_file_download)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_description)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar)!!.progress = 0

        // setPath with false treats path as the file, not a folder. The path is also the task tag,
        // and transfer events go to MediaDownloadListener.
        FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setListener(createDownloadListener())
                .setTag(path)
                .start()

    }

    internal fun onSubInterestsLoaded(list: List<Interest>) { }

    /**
     * The defaults fill the bar. The counter text shows "progress / total", so (30, 120) gives "30
     * / 120", and a non-null description replaces that text.
     */
    internal fun updateProgress(progress: Int = 100, total: Int = 100, description: String? = null) {
        findViewById<ProgressBar>(R.id.progress_bar)!!.max = total
        findViewById<ProgressBar>(R.id.progress_bar)!!.progress = progress
        findViewById<TextView>(R.id.text_description)!!.text = "$progress / $total"

        if(description != null) {
            findViewById<TextView>(R.id.text_description)!!.text = description
        }
    }

    private fun createDownloadListener(): FileDownloadListener {
        return MediaDownloadListener(this)
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.button_close)!!.setOnClickListener(this, FinishClickListener(this))
        findViewById<TextView>(R.id.button_ok)!!.setOnClickListener(this, SubmitClickListener(this))
        findViewById<ImageView>(R.id.button_media_thumbnail)!!.setOnClickListener(this, StoragePermissionClickListener(this))
        findViewById<TextView>(R.id.button_change_thumbnail)!!.setOnClickListener(this, CameraPermissionClickListener(this))
        findViewById<Button>(R.id.button_media_download)!!.setOnClickListener(this, DefaultPermissionClickListener(this))
    }

    private fun loadInterests() {

        // Interests pass through InterestsMapper before InterestsConsumer receives them.
        repository.getInterests()
                .compose(Rx.applyUiDefault(this))
                .map(InterestsMapper)
                .subscribe(InterestsConsumer(this), EmptyErrorConsumer)
    }

    private fun startCrop(url: Uri?) {
        // The 1:1 aspect ratio keeps every cropped thumbnail square, and rotation and flipping are
        // turned off on the crop screen.
        CropImage.activity(url)
                .setInitialCropWindowPaddingRatio(0f)
                .setAspectRatio(1, 1)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropMenuCropButtonTitle(getString(R.string.action_ok))
                .start(this)
    }



    private fun setupViews() {

        // The filter uses the literal 30 while the counter uses MAX_LENGTH; both are 30, so the
        // shown limit matches the enforced one.
        findViewById<EditText>(R.id.text_comment_edit)!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

        if(modifyData != null) {
            findViewById<TextView>(R.id.text_title)!!.text = "영상 수정하기"
            // Prefilling happens before the counter is set, so edit mode starts at the stored
            // subject's length; for example, "Hello" gives "5/30".
            findViewById<EditText>(R.id.text_comment_edit)!!.text = Editable.Factory.getInstance().newEditable(modifyData!!.subject)
            GlideApp.with(this)
                    .load(modifyData!!.thumbnail_url)
                    .apply(RequestOptions().transform(RoundedCorners(5F.dpToPx(this).toInt())))
                    .into(findViewById<ImageView>(R.id.image_thumbnail))
        }

        if (findViewById<EditText>(R.id.text_comment_edit).text.isEmpty()) {
            findViewById<TextView>(R.id.text_length)!!.text = String.format(LENGTH_TEXT, 0, MAX_LENGTH)
        } else {
            findViewById<TextView>(R.id.text_length)!!.text = String.format(LENGTH_TEXT, findViewById<EditText>(R.id.text_comment_edit).text.length, MAX_LENGTH)
        }
        // The watcher is added after prefilling, so it sees only later edits.
        findViewById<EditText>(R.id.text_comment_edit).addTextChangedListener(TextLengthWatcher(this))

    }

    /**
     * Returns the position of the first interest whose id equals the stored category_id, or 0 (the
     * placeholder) when none matches. For ids [-99, 5, 7], category 7 gives 2 and category 9 gives
     * 0.
     */
    private fun findSelectedIndex(list: MutableList<Interest>): Int = list
            .withIndex()
            .find { it.value.id == modifyData!!.category_id  }
            .let { indexedValue -> indexedValue?.index  }
            ?: 0
}

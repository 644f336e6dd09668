/*
 * An editing screen for a user profile: nickname, short intro, self-introduction, history, gender,
 * division, schools, workplaces, a cropped avatar and a swipeable list of cover media. onCreate
 * builds the views, adapters and observers, then asks the view model for the profile and its
 * verification data; setupProfileData fills every section from one User. Picker, crop and
 * selection screens return through onActivityResult, which updates photoUri, cropUri, the pager
 * adapter or the school and workplace adapters. On save or back, getUserProfile takes a snapshot
 * of the visible fields, which the view model compares or submits. Storage permission is checked
 * before each picker, and the pending picker is reopened when the grant arrives.
 */
package com.peldenix.gdny.mypage.ui.profile.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import chat.rocket.common.model.attachment.Attachment
import com.talnonex.sttrackmobile.STTrackMobile
import com.peldenix.talvaren.R
import com.peldenix.gdny.manager.CategoryManager
import com.peldenix.gdny.mypage.adapter.ProfileAdapter
import com.peldenix.gdny.mypage.ui.profile.adapter.ProfileContentSearchAdapter
import com.peldenix.gdny.mypage.ui.profile.vm.ProfileEditViewModel
import com.peldenix.gdny.repository.common.model.Organization
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.profile.model.ProfileInfo
import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity
import app.base.BaseActivity
import com.peldenix.gdny.ui.dialog.CustomDialogBuilder
import com.peldenix.gdny.util.SystemStatus
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.limitLength
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.glide.GlideApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.g_activity_profile_edit.*
import kotlinx.android.synthetic.main.g_item_profile_introduction_auth_item.view.*
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.ArrayList
import javax.inject.Inject

class ProfileEditActivity : BaseActivity() {
    /**
     * Source URI of the last picked file; getPhotoImages may replace it with a new media-store
     * entry, or set it to null when the stream cannot be opened.
     */
    private var photoUri: Uri? = null
    /**
     * Output of the crop screen; its path becomes the avatar in getUserProfile, and a non-null
     * value makes saveUserProfile submit even when no field changed.
     */
    private var cropUri: Uri? = null

    /**
     * The delegate is lazy, so viewModelFactory must be injected before the first read of
     * viewModel.
     */
    private val viewModel: ProfileEditViewModel by viewModels { viewModelFactory }
    @Inject lateinit var categoryManager: CategoryManager

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays 0 until setupUserId runs; showContents passes it to both profile requests.
     */
    private var userId: Long = 0
    /**
     * gender and status are set from the selection screens' type value in onActivityResult;
     * getUserProfile reads the displayed text instead.
     */
    private var gender: String? = ""
    private var status: String = ""

    private var currentNickName: String? = null

    private lateinit var mProfileAdapter: ProfileAdapter
    private lateinit var schoolAdapter: ProfileContentSearchAdapter
    private lateinit var mWorkPlaceAdapter: ProfileContentSearchAdapter
    /**
     * Read by saveUserProfile; when true, saving goes to the view model even if no profile field
     * changed.
     */
    private var isAttachmentChange: Boolean = false

    private lateinit var mLayoutManager: LinearLayoutManager

    private lateinit var toast: Toast

    /**
     * saveProfileInfo refuses to save while this is false.
     */
    private var isNickNameDuplicateChecked: Boolean = true //최초 데이터 로딩시 닉네임을 사용하고 있으므로 true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_profile_edit)

        // setContentView must come first because every synthetic view reference below resolves
        // against that layout. userId is set before showContents uses it, and the adapters are
        // created in setupRecyclerView before setupProfileData or showContent can write to them;
        // reading a lateinit adapter earlier would throw.
        setupUserId()

        setupToolbar()
        setupLayout()
        setupListener()
        setupRecyclerView()
        setupInterest()
        setupProfileLayout()

        setupObserver()

        showContents()
    }

    private fun setupUserId() {
        // userId is taken from the view model, not from the URI; the URI only decides whether the
        // lookup runs. With no intent data the run block is skipped and its null result goes to
        // ifNull.
        intent.data?.run {
            userId = viewModel.getUserIdx()
        }.ifNull(NotFoundHandler(this))
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_profile_edit)
        toolbar.setNavigationIcon(R.drawable.ic_generaluse_x)
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
    }

    private fun setupListener() {
        view_add_photo.setOnClickListener(this, AddPhotoClickListener(this))
        text_edit_done.setOnClickListener(this, EditDoneClickListener(this))
        // Among the inputs set up here, only the nickname field shows the duplicate-check button.
        view_nick.text_check_duplicate.also {
            it.visibility = View.VISIBLE
            it.setOnClickListener(this, CheckDuplicateClickListener(this))
        }
        view_nick.edit_text_msg.addTextChangedListener(NicknameTextWatcher(this))

        layout_gender.ib_edit.setOnClickListener(EditGenderClickListener(this))
        layout_status.ib_edit.setOnClickListener(EditStatusClickListener(this))
        layout_workplace.ib_edit.setOnClickListener(EditWorkplaceClickListener(this))
        layout_education.ib_edit.setOnClickListener(EditEducationClickListener(this))
    }

    /**
     * All four modal rows share one item layout and differ only in title and hint. Education hides
     * the generic hint and shows its own header hint, which is why hideContent keeps tv_modal_hint
     * hidden for schools.
     */
    private fun setupLayout() {
        layout_gender?.let {
            it.tv_modal_name.text = getString(R.string.tv_gender)
            it.tv_modal_hint.hint = getString(R.string.hint_gender)
        }
        layout_status?.let {
            it.tv_modal_name.text = getString(R.string.tv_division)
            it.tv_modal_hint.hint = getString(R.string.hint_division)
        }

        layout_workplace?.let {
            it.tv_modal_name.text = getString(R.string.tv_workplace)
            it.tv_modal_hint.hint = getString(R.string.hint_workplace)
        }

        layout_education?.let {
            it.tv_modal_name.text = getString(R.string.tv_edu)
            it.tv_modal_hint.visibility = View.GONE
            it.tv_profile_modal_header_school_hint.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_profile.layoutManager = mLayoutManager
        mProfileAdapter = ProfileAdapter(ProfileAdapterListener(this))
        recyclerView_profile.adapter = mProfileAdapter

        // The snap helper makes the horizontal list settle on one item per swipe, so the first
        // visible position is the current page that makeIndicator reads.
        PagerSnapHelper().also {
            it.attachToRecyclerView(recyclerView_profile)
        }
        layout_view_pager_indicator.init()
        recyclerView_profile.addOnScrollListener(ProfileScrollListener(this))

        // The first constructor argument differs between the two adapters (false for workplaces,
        // true for schools). Both receive appended Organization lists from showContent and give
        // them back through getAllData for saving.
        mWorkPlaceAdapter = ProfileContentSearchAdapter(false, WorkplaceTransform, WorkplaceClickListener(this))
        rv_workplace.adapter = mWorkPlaceAdapter
        rv_workplace.setHasFixedSize(false)

        schoolAdapter = ProfileContentSearchAdapter(true, SchoolTransform, SchoolClickListener(this))
        rv_education.adapter = schoolAdapter
        rv_education.setHasFixedSize(false)
    }

    private fun setupInterest() {
        edit_interest.setOnClickListener(EditInterestClickListener(this))
        categoryManager.categoryList.observe(this, CategoryObserver(this))
    }

    private fun setupProfileLayout() {
        // The nickname counter shows 8, and setupProfileData also enforces that cap with a
        // LengthFilter; the intro counter shows 30, and limitLength caps its input at 30.
        view_nick.view_text_input.counterMaxLength = 8
        view_intro.text_title.text = getString(R.string.title_company)
        view_intro.view_text_input.counterMaxLength = 30
        view_intro.edit_text_msg.hint = getString(R.string.hint_intro)

        view_intro.edit_text_msg.limitLength(30)
        // TextView.setHeight takes pixels, so this is 55 px regardless of screen density.
        view_intro.edit_text_msg.height = 55
        view_intro.text_astro.text = ""
    }

    private fun setupObserver() {
        viewModel.user.observe(this, UserObserver(this))
        viewModel.existsNickname.observe(this, ExistsNicknameObserver(this))
        viewModel.isEditUserData().observe(this, EditUserDataObserver(this))
        viewModel.errorState.observe(this, ErrorStateObserver(this))
    }

    private fun showContents() {
        viewModel.getUserProfile(userId)
        // setupProfileData later reads getAuthenticationData() to choose the master or non-master
        // layout, so the result depends on whether verification data has arrived when the user
        // data is applied.
        viewModel.getAuthentications(userId)
        setVisibilityMasterUserProfile()
    }

    @SuppressLint("SetTextI18n")
    private fun setupProfileData(user: User) {

        // The nickname as loaded is kept here before the fields are filled.
        currentNickName = user.nickname

        iv_dim?.clipToOutline = true
        GlideApp.with(this)
            .load(user.avatar)
            .placeholder(R.drawable.ic_userprofile_default)
            .circleCrop()
            .into(image_avatar)
        // Cover media are copied into a new list for the adapter; a null cover_media gives an
        // empty pager.
        val listData = ArrayList<Attachment>()
        user.cover_media?.let {
            for(attachment in it){
                listData.add(attachment)
            }
        }
        mProfileAdapter.setItem(listData)

        // The indicator is one-based: with three covers it draws page 1 of 3.
        layout_view_pager_indicator.makeIndicator(1, mProfileAdapter.getItemCount())
        layout_view_pager_indicator.setFocusIndicator(1)

        view_nick.edit_text_msg.setText(user.nickname)
        // Assigning filters replaces any filters set earlier on this field; the length filter
        // enforces the 8-character nickname limit while typing.
        view_nick.edit_text_msg.filters = arrayOf<InputFilter>(NicknameInputFilter(this), InputFilter.LengthFilter(8))
        view_intro.edit_text_msg.setText(user.position)

        setupMasterUserProfile(user)

        // Only an explicit true counts as verified; false, or a null value not yet loaded, goes to
        // the else branch.
        if (viewModel.getAuthenticationData().value == true) {
            layout_not_master.visibility = View.GONE
            layout_master_category.visibility = View.VISIBLE

            (layout_master_category.layout_authentications ?: return).let {
                it.removeAllViews()
                user.authentication?.forEach { authentication ->
                    if (!authentication.category_name.isNullOrEmpty()) {
                        // A chip is inflated only for entries with a non-empty category name.
                        // Because inflate is told not to attach, each chip is added to the
                        // container by hand.
                        LayoutInflater.from(applicationContext).inflate(R.layout.g_item_profile_introduction_auth_item, it, false).apply {
                            text_authentication.text = authentication.category_name
                        }.also { view ->
                            it.addView(view)
                        }
                    }
                }
            }

        } else {
            // Outside Korean locales the whole verification section is hidden instead of offering
            // the request button.
            if (SystemStatus.isKorean()) {
                layout_not_master.visibility = View.VISIBLE
                layout_master_category.visibility = View.GONE
                tv_request_master.setOnClickListener(RequestMasterClickListener(this))
            } else {
                layout_authentication.visibility = View.GONE
            }
        }

        // Each attribute chooses showContent or hideContent. Empty school or workplace lists leave
        // their adapters unchanged.
        if (user.sex.isNullOrEmpty()) {
            hideContent(CODE_GENDER, layout_gender)
        } else {
            showContent(CODE_GENDER, user.sex, layout_gender)
            gender = null
        }
        if (user.profile_status.isNullOrEmpty()) {
            hideContent(CODE_DIVISION, layout_status)
        } else {
            showContent(CODE_DIVISION, user.profile_status, layout_status)
        }

        if (user.educational_backgrounds.isNullOrEmpty()) {
            hideContent(CODE_SCHOOL, layout_education)
        } else {
            // The empty content string has no effect: the school and work branches of showContent
            // ignore content.
            showContent(CODE_SCHOOL, "", layout_education, user.educational_backgrounds)
        }

        if (user.workplace.isNullOrEmpty()) {
            hideContent(CODE_WORK, layout_workplace)
        } else {
            showContent(CODE_WORK, "", layout_workplace, user.workplace)
        }
    }

    private fun setupMasterUserProfile(user: User) {
        view_introduction.tv_title.text = getString(R.string.title_intro_myself)
        // Self-introduction is capped at 500 characters and history at 200. When history is empty
        // only the hint is set, and limitLength is not applied to that field in that case.
        view_introduction.layout_text_input.counterMaxLength = 500
        view_introduction.et_msg.also {
            it.setText(user.introduction)
            it.limitLength(500)
        }

        view_history.tv_title.text = getString(R.string.title_history)
        view_history.layout_text_input.counterMaxLength = 200

        if (user.history.isNullOrEmpty()) {
            view_history.et_msg.setHint(R.string.title_intro_history)
        } else {
            view_history.et_msg.also {
                it.setText(user.history)
                it.setHint(R.string.title_intro_history)
                it.limitLength(200)
            }
        }
    }

    private fun setVisibilityMasterUserProfile() {
        layout_master_profile.visibility = View.VISIBLE
    }

    private fun getGalleryImage() {
        if (checkPermission()) {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_PICK
            }
            // The chosen image returns through onActivityResult as PICK_PHOTO, which passes the
            // URI to the cropper.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.msg_file_selection)), PICK_PHOTO)

        } else {
            // CODE_PHOTO tells onRequestPermissionsResult to call this method again once
            // permission is granted.
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), CODE_PHOTO)
        }

    }

    private fun getCropImage() {
        // Opens a square (1:1) crop with rotation and flipping disabled; the result returns to
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(photoUri)
                .setInitialCropWindowPaddingRatio(0f).setAspectRatio(1, 1)
                .setAllowRotation(false).setAllowFlipping(false)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropMenuCropButtonTitle(getString(R.string.action_ok))
                .start(this)
    }

    private fun getPhotoImages() {

        // URIs with this content prefix are decoded to a bitmap and inserted into the media store,
        // and photoUri becomes the returned URI. If the stream cannot be opened, photoUri is set
        // to null and nothing is added.
        if (photoUri.toString().startsWith("content://com.google.android.apps.photos.content")) {
            try {
                val stringBitmap: InputStream? = contentResolver.openInputStream(photoUri!!)
                if (stringBitmap != null) {
                    val mBitmap = BitmapFactory.decodeStream(stringBitmap)
                    var bytes = ByteArrayOutputStream()
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val path = MediaStore.Images.Media.insertImage(contentResolver, mBitmap, "Title", null)
                    photoUri = Uri.parse(path)
                }
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
                photoUri = null
            }
        }

        // Any URI still set here becomes an attachment through the view model; a null attachment
        // adds nothing to the pager.
        photoUri?.let {
            viewModel.fileAttachmentViews(this, photoUri!!)?.let { attachment ->
                mProfileAdapter.addItem(attachment)
                makeIndicator()
            }
        }
    }

    private fun makeIndicator() {
        // The first visible index is zero-based and the indicator is one-based: showing index 2 of
        // 4 items draws 3 of 4.
        val position = mLayoutManager.findFirstVisibleItemPosition()
        layout_view_pager_indicator.makeIndicator(position+1, mProfileAdapter.getItemCount())
    }

    /**
     * Fills one section. Gender and division show the text and switch to the edit icon. Workplaces
     * append the given list, and schools append copies of each Organization; a null list appends
     * nothing.
     */
    private fun showContent(code: Int, content: String? = null, view: View, organization: List<Organization>? = null) {

        when (code) {
            CODE_GENDER, CODE_DIVISION -> {
                view.tv_modal_hint.visibility = View.GONE
                view.layout_modal_data.visibility = View.VISIBLE

                view.tv_items.text = content
                view.ib_edit.setBackgroundResource(R.drawable.ic_btn_edit_blue)
            }

            CODE_WORK -> {
                view.tv_modal_hint.visibility = View.GONE
                if(organization != null) {
                    mWorkPlaceAdapter.appendData(organization)
                }
            }

            CODE_SCHOOL -> {
                view.tv_modal_hint.visibility = View.GONE
                schoolAdapter.appendData(organization?.map { it.copy() } ?: listOf())
            }
        }
    }

    /**
     * Restores an empty section with the add icon. Schools keep the generic hint hidden because
     * setupLayout shows a separate header hint for them.
     */
    private fun hideContent(code: Int, view: View) {
        when (code) {
            CODE_GENDER, CODE_DIVISION -> {
                view.tv_modal_hint.visibility = View.VISIBLE
                view.layout_modal_data.visibility = View.GONE
                view.ib_edit.setBackgroundResource(R.drawable.ic_btn_add_blue)
            }

            CODE_SCHOOL -> {
                view.tv_modal_hint.visibility = View.GONE
                view.ib_edit.setBackgroundResource(R.drawable.ic_btn_add_blue)
            }

            CODE_WORK -> {
                view.tv_modal_hint.visibility = View.VISIBLE
                view.ib_edit.setBackgroundResource(R.drawable.ic_btn_add_blue)
            }
        }
    }

    private fun openMasterActivity() {
        startActivity(newIntentForTalvarenAuthGuideActivity(this))
    }

    private fun saveProfileInfo() {

        STTrackMobile.logCustom(STTrackMobile.toClickEventName("bt_editprofile_save"))

        // Checks run in order and the first match wins: an empty nickname, then a missing
        // duplicate check, then length. For example, a checked 9-character nickname passes the
        // first two and gets the length message, because 8 < 9.
        val data = getUserProfile()
        val errorMessage = when {
        //nick 빈값 및 최대길이 체크
            data.nickname == "" -> {
                getString(R.string.dialog_nickname)
            }
            !isNickNameDuplicateChecked -> {
                getString(R.string.dialog_duplicate_check)
            }
            8 < (data.nickname?.length ?: 0) -> {
                getString(R.string.dialog_nickname_length)
            }

            else -> {
                ""
            }
        }
        if (errorMessage.isNotEmpty()) {
            showToast(errorMessage)
            return
        }
        // The avatar argument is cropUri's path, the same value already stored in data.avatar.
        saveUserProfile(cropUri?.path, data, mProfileAdapter.getDatas())
    }

    fun getContents() {
        if (checkPermission()) {
            val intent = Intent().apply {
                // Any type, narrowed to images and videos by EXTRA_MIME_TYPES, so the picker can
                // return either.
                type = "*/*"
                // PICK_MEDIA routes the result to the video or image handling in onActivityResult.
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                action = Intent.ACTION_PICK

            }
            startActivityForResult(Intent.createChooser(intent, getString(R.string.msg_file_selection)), PICK_MEDIA)
        } else {
            // CODE_MEDIA tells onRequestPermissionsResult to reopen this picker once permission is
            // granted.
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), CODE_MEDIA)
        }
    }

    private fun makeThumbnail() {
        // The same as the end of getPhotoImages, without the media-store step; used for video
        // URIs.
        photoUri?.let {
            viewModel.fileAttachmentViews(this, photoUri!!)?.let { attachment ->
                mProfileAdapter.addItem(attachment)
                makeIndicator()
            }
        }
    }

    private fun getUserProfile(): UserProfile {
        // Built from the visible fields, so onBackPressed and saveProfileInfo compare exactly what
        // is on screen. Gender and status come from the displayed text, and the history field is
        // sent as contents. Pager attachments are not part of this snapshot.
        return UserProfile(
                nickname = view_nick.edit_text_msg.text.toString(),
                avatar = cropUri?.path,
                position = view_intro.edit_text_msg.text.toString(),
                introduction = view_introduction.et_msg.text.toString(),
                contents = view_history.et_msg.text.toString(),
                sex = layout_gender.tv_items.text.toString(),
                profile_status = layout_status.tv_items.text.toString(),
                educational_backgrounds = schoolAdapter.getAllData(),
                workplace = mWorkPlaceAdapter.getAllData()
        )
    }

    private fun saveUserProfile(avatar: String?, user_profile: UserProfile, attachments: List<Attachment>?) {
        Timber.d("saveUserProfile ${isAttachmentChange} : $avatar : $user_profile : $attachments")
        // Closes without a request only when the view model reports no field change,
        // isAttachmentChange is false and no crop was made; any one of these sends the profile to
        // editUserProfile.
        if(!viewModel.changeUserProfile(user_profile) && !isAttachmentChange && user_profile.avatar == null){
            finish()
        } else {
            viewModel.editUserProfile(user_profile)
        }
    }

    fun refreshViewpager(position: Int) {
        // The indicator is rebuilt after removal so its count matches the adapter.
        mProfileAdapter.removeItem(position)
        makeIndicator()
    }

    private fun checkPermission(): Boolean {
        // permissionList can only ever hold the storage permission and is cleared only in
        // onRequestPermissionsResult. Until that result arrives, this keeps returning false.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (!permissionList.isEmpty()) {
            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CODE_MEDIA, CODE_PHOTO -> {
                // Cleared first so the next checkPermission starts from the current grant state.
                permissionList.clear()
                // Only the first result is read; every entry the list can hold is the same storage
                // permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == CODE_PHOTO) {
                        getGalleryImage()
                    } else {
                        getContents()
                    }
                } else {
                    showToast(getString(R.string.toast_request_permission))
                }
            }
        }
    }

    public override fun showLoading() {
        // Shows the shared loading view while the view model is working.
        view_loading.setVisible(true)
    }

    public override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results are ignored for every request code, including selections.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICK_PHOTO -> {
                photoUri = data?.data ?: null
                // The picked URI is kept so the cropper can open it and the crop branch can later
                // decide whether to delete it.
                getCropImage()
            }

            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                // cropUri is replaced on every successful crop, so only the latest crop becomes
                // the avatar.
                cropUri = result.uri

                Timber.d("photoUri : $photoUri")
                Timber.d("cropUri : $cropUri")

                GlideApp.with(this)
                    .load(cropUri)
                    .placeholder(R.drawable.ic_userprofile_default)
                    .circleCrop()
                    .into(image_avatar)

                // The picked source file is deleted after cropping only when it is a temporary copy
                // in the app cache; other paths, such as the user's own photo, are left alone.
                val file = photoUri?.path?.let { File(it) }
                if (file != null && file.startsWith(cacheDir) && file.exists()) file.delete()
            }

            CODE_GENDER -> {
                // The selection screen returns a ProfileInfo under this key; its type is stored,
                // and its message is what the section displays.
                data?.getParcelableExtra<ProfileInfo>("CONTENT_NAME")?.let {
                    gender = it.type ?: ""
                    showContent(CODE_GENDER, it.message, layout_gender)
                }
            }

            CODE_DIVISION -> {
                data?.getParcelableExtra<ProfileInfo>("CONTENT_NAME")?.let {
                    status = it.type ?: ""
                    showContent(CODE_DIVISION, it.message, layout_status)
                }
            }

            CODE_WORK -> {
                data?.getParcelableExtra<Organization>("CONTENT_SEARCH_RESULT")?.let {
                    Timber.d("this ${it}")
                    // Each returned workplace is appended, so repeated picks add to the list
                    // rather than replace it.
                    showContent(CODE_WORK, null, layout_workplace, listOf(it))
                }
                // Runs even when no organization came back in the result.
                hideKeyboard()
            }

            CODE_SCHOOL -> {
                data?.getParcelableExtra<Organization>("CONTENT_SEARCH_RESULT")?.let {
                    showContent(CODE_SCHOOL, null, layout_education, listOf(it))
                }
                hideKeyboard()
            }
            PICK_MEDIA -> {
                photoUri = data?.data ?: null

                // Videos are recognised only by a /video/ segment in the URI text; anything else
                // takes the image path.
                if (photoUri.toString().contains("/video/")) {
                    // 동영상을 선택한 경우
                    makeThumbnail()
                } else {
                    // 이미지 선택
                    getPhotoImages()
                }
            }
        }
    }

    private fun showChangesNotSaveDialog() {
        // The negative button has no listener here; only confirming runs DiscardConfirmListener.
        CustomDialogBuilder()
                .setTitle(getString(R.string.dialog_title_your_changes_not_saved))
                .setContent(getString(R.string.dialog_content_changes_are_not_saved_when_exiting))
                .setPositiveButton(getString(R.string.button_ok), DiscardConfirmListener(this))
                .setNegativeButton(getString(R.string.dialog_cancel))
                .create()
                .show(supportFragmentManager, "ProfileEditActivity")
    }
    private fun showChangesConfirmDialog() {
        // Uses the same fragment tag as the discard dialog.
        CustomDialogBuilder()
                .setTitle(getString(R.string.dialog_title_would_you_like_to_save_your_changes))
                .setPositiveButton(getString(R.string.button_ok), SaveConfirmListener(this))
                .setNegativeButton(getString(R.string.dialog_cancel))
                .create()
                .show(supportFragmentManager, "ProfileEditActivity")
    }

    override fun onBackPressed() {

        // Only changes in the field snapshot trigger the warning; pager items are not part of the
        // comparison.
        if(viewModel.changeUserProfile(getUserProfile())) {
            showChangesNotSaveDialog()
        }
        else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Activity request codes for the two pickers; the codes below are permission request codes
         * and selection-screen request codes, which showContent and hideContent also use as
         * section selectors.
         */
        private const val PICK_PHOTO = 10
        private const val PICK_MEDIA = 11

        private const val CODE_PHOTO = 1
        private const val CODE_MEDIA = 0

        private const val CODE_GENDER = 6001
        private const val CODE_DIVISION = 6002
        private const val CODE_WORK = 6003
        private const val CODE_SCHOOL = 6004
    }

    /**
     * Shared by checkPermission, which fills it, and by the permission callback, which clears it;
     * also passed as the permission array for the request.
     */
    private val permissionList = ArrayList<String>()
}

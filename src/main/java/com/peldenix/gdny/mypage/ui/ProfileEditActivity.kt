/*
 * Edits the signed-in user's profile: avatar, a swipeable strip of cover images and videos,
 * nickname, company line, introduction, history, interests and expert-authentication categories.
 * onCreate injects dependencies, works out userId, wires the views and attaches observers to
 * ProfileViewModel LiveData, then asks the view model to load the profile and authentications.
 * bindUser fills the form once the user arrives. Media is chosen through permission-gated chooser
 * intents whose results return in onActivityResult: code 10 crops a new avatar, code 11 adds a
 * cover item, and the crop and interest screens report back under their own codes. The listener
 * and observer objects built here each receive this activity.
 */
package com.peldenix.gdny.mypage.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import timber.log.Timber
import app.profile.adapter.AttachmentAdapter
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.limitLength
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.getRealPathFromURI
import com.peldenix.gdny.util.extensions.writeToTempImageAndGetPathUri
import com.peldenix.gdny.util.glide.GlideApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_profile_edit.*
import kotlinx.android.synthetic.main.g_activity_profile_edit.view.*
import kotlinx.android.synthetic.main.g_item_profile_introduction_auth_item.view.*
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

class ProfileEditActivity : BaseActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate, which runs before the factory is used to
     * build viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    @Inject
    lateinit var localRepository: LocalRepository

    internal lateinit var viewModel: ProfileViewModel
    internal lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the cover media shown in recyclerView_profile; its itemCount sizes the page indicator.
     */
    internal lateinit var mProfileAdapter: AttachmentAdapter

    /**
     * Last URI returned by a picker (request 10 or 11); read by startCrop and the attachment
     * helpers, and swapped for a temp-file URI for Google Photos content.
     */
    private var photoUri : Uri? = null
    /**
     * Output of the square crop; it is what the avatar shows after cropping.
     */
    internal var cropUri : Uri? = null

    /**
     * Collects permissions found missing; only onRequestPermissionsResult clears it, so entries
     * stay until a permission answer arrives.
     */
    private val pendingPermissions = ArrayList<String>()

    /**
     * Request codes passed to requestPermissions so the matching action (1 = pickImage, 0 =
     * getContents) is retried after a grant.
     */
    private var pickPermissionRequestCode = 1
    private var contentsPermissionRequestCode = 0


    /**
     * Set from the loaded user's nickname in bindUser.
     */
    internal var currentNickName: String? = null

    internal var isNicknameChecked = true

    // 프로필 저장 시 프로필 사진 변경 시에는 true
    internal var isAttachmentChange = false

    /**
     * Stays 0 unless the intent-data branch or ProfileEditUserIdLoader assigns it before the
     * profile load requests below.
     */
    internal var userId: Long = 0 // 나의 아이디값.


    /**
     * Observers are attached before getUserProfile and getAuthentications are requested, so their
     * results reach bindUser and the other observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_profile_edit)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

        // The let block ends in an assignment and yields Unit, so the chain is null only when
        // intent.data is null; that is the case handed to ProfileEditUserIdLoader.
        intent.data?.let {
            userId = localRepository.getLong("lounge_user_idx_")
        }.ifNull(ProfileEditUserIdLoader(this))


        // The stored authentication flag is given to the view model before the loads start.
        viewModel.authentication = localRepository.getBoolean("authentications_user")
        setupToolbar()
        setClickListeners()
        setupRecyclerView()
        setInterestClickListener()
        setupNickAndIntroInputs()

        viewModel.user.observe(this, ProfileEditUserObserver(this))
        viewModel.existsNickname.observe(this,NicknameExistsObserver(this))
        // editUserData is nullable; when it is null no save-result observer is attached.
        viewModel.editUserData?.observe(this,ProfileEditResultObserver(this))
        viewModel.getUserProfile(userId)
        viewModel.getAuthentications(userId)

        showMasterProfile()
    }

    private fun setupToolbar(){
        toolbar.title = getString(R.string.title_profile_edit)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    /**
     * The duplicate-check button is made visible here, and NicknameTextWatcher reacts to every
     * nickname edit.
     */
    private fun setClickListeners(){
        view_add_photo.setOnClickListener(this, ProfileEditClickAction(this))
        text_edit_done.setOnClickListener(this, ProfileSaveAction(this))
        view_nick.text_check_duplicate.visibility = View.VISIBLE
        view_nick.text_check_duplicate.setOnClickListener(this, NicknameCheckAction(this))
        view_nick.edit_text_msg.addTextChangedListener(NicknameTextWatcher(this))
    }

    /**
     * Counters show 8 characters for the nickname and 20 for the company line; the company field
     * is also capped at 20 by limitLength, and setHeight takes pixels.
     */
    private fun setupNickAndIntroInputs(){
        view_nick.view_text_input.setCounterMaxLength(8)
        view_intro.text_title.text = getString(R.string.title_company)
        view_intro.view_text_input.setCounterMaxLength(20)
        view_intro.edit_text_msg.hint = getString(R.string.hint_intro)
        view_intro.edit_text_msg.limitLength(20)
        view_intro.edit_text_msg.setHeight(55)
        view_intro.text_astro.text = ""
    }

    private fun setupRecyclerView(){
        /** Indicator Logic Start
         *  recyclerview LinearLayoutManager.HORIZONTAL scroll event add
         */
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A horizontal layout combined with PagerSnapHelper makes the list settle on one item per
        // swipe, like a pager.
        recyclerView_profile.layoutManager = mLayoutManager
        mProfileAdapter = AttachmentAdapter(LoadingStateCallback(this))
        recyclerView_profile.adapter = mProfileAdapter

        PagerSnapHelper().attachToRecyclerView(recyclerView_profile)
        layout_view_pager_indicator.init()

        // The scroll listener receives this activity so it can keep the indicator in step with
        // swipes.
        recyclerView_profile.addOnScrollListener(ProfileEditScrollListener(this))

    }

    private fun setInterestClickListener(){
        edit_interest.setOnClickListener(ProfileEditInterestClickListener(this))
    }

    /**
     * Called with each loaded user; stores it on the view model and rebuilds the whole form from
     * it.
     */
    @SuppressLint("SetTextI18n") fun bindUser(user : User){
        viewModel.mCurrentUser = user
        currentNickName = user.nickname

        iv_dim?.clipToOutline = true

        GlideApp.with(this).load(user.avatar).placeholder(R.drawable.ic_userprofile_default).circleCrop().into(image_avatar)

        val items = ArrayList<Attachment>()
        user.cover_media?.forEach { items.add(it) }

        // The indicator starts on page 1; for example three cover items give a 1-of-3 indicator.
        mProfileAdapter.setItem(items)
        layout_view_pager_indicator.makeIndicator(1,mProfileAdapter.itemCount)
        layout_view_pager_indicator.setFocusIndicator(1)

        view_nick.edit_text_msg.setText(user.nickname)

        // 닉네임 최대 글자수
        view_nick.edit_text_msg.filters = arrayOf(NicknameInputFilter(this), InputFilter.LengthFilter(8))

        // The nickname filters are installed after its setText, so the loaded nickname is not cut
        // by them; only later edits are limited to 8 characters.
        view_intro.edit_text_msg.setText(user.position)

        bindIntroduction(user)

        // 전문가 인증이 되어 있는 경우
        if(viewModel.authenticationData.value == true){
            layout_not_master.visibility = View.GONE
            layout_master_category.visibility = View.VISIBLE
            // 전문가 인증 분야명
            layout_master_category.layout_authentications?.apply {
                this.removeAllViews()
                // One chip is inflated per authentication with a non-empty category name; previous
                // chips are removed first so repeated binds do not stack.
                user?.authentication?.forEach {
                    if(!it.category_name.isNullOrEmpty()) {
                        val tv = LayoutInflater.from(applicationContext).inflate(R.layout.g_item_profile_introduction_auth_item, this, false)
                        tv.text_authentication.text = it.category_name
                        this.addView(tv)
                    }
                }
            } ?: return
        }else{
            layout_not_master.visibility = View.VISIBLE
            layout_master_category.visibility = View.GONE
            tv_request_master.setOnClickListener(ProfileEditClickListener(this))
        }

        //Interest
        viewModel.myInterests.observe(this, InterestChipsObserver(this))

    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    /**
     * The introduction is limited to 500 characters; history shows a 200 counter, but
     * limitLength(200) is applied only when the user already has history text.
     */
    private fun bindIntroduction(user: User) {
        view_introduction.tv_title.text = getString(R.string.title_intro_myself)
        view_introduction.layout_text_input.setCounterMaxLength(500)
        view_introduction.et_msg.setText(user.introduction)
        view_introduction.et_msg.limitLength(500)

        view_history.tv_title.text = getString(R.string.title_history)
        view_history.layout_text_input.setCounterMaxLength(200)
        if (user.history.isNullOrEmpty()) {
            view_history.et_msg.setHint(R.string.title_intro_history)
        } else {
            view_history.et_msg.setText(user.history)
            view_history.et_msg.setHint(R.string.title_intro_history)
            view_history.et_msg.limitLength(200)
        }
    }

    /**
     * Opens an image chooser under request 10 when storage permission is held; otherwise requests
     * it under code 1 and onRequestPermissionsResult calls this again on grant.
     */
    fun pickImage() {
        if (collectMissingPermissions()) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            startActivityForResult(Intent.createChooser(intent, getString(R.string.msg_file_selection)),
                    10)
        } else {
            ActivityCompat.requestPermissions(this, pendingPermissions.toTypedArray(), pickPermissionRequestCode)
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; returns true when nothing is pending, including
     * entries left from earlier calls.
     */
    private fun collectMissingPermissions(): Boolean{
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return pendingPermissions.isEmpty()
    }

    // 컨텐츠 선택
    fun getContents(){

        // Same permission gate as pickImage, but accepts images and videos and answers under
        // request 11, or asks permission under code 0.
        if (collectMissingPermissions()) {
            val intent = Intent()
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            intent.action = Intent.ACTION_PICK
            startActivityForResult(Intent.createChooser(intent, getString(R.string.msg_file_selection)), 11)
        } else {
            ActivityCompat.requestPermissions(this, pendingPermissions.toTypedArray(), contentsPermissionRequestCode)
        }
    }

    /**
     * Requires photoUri to be non-null; a null from fileAttachmentViews adds nothing and leaves
     * the indicator as it was.
     */
    private fun addVideoAttachment() {
        val uri = photoUri!!
        val attachment = viewModel.fileAttachmentViews(this, uri)
        if(attachment != null) {
            mProfileAdapter.addItem(attachment)
            makeIndicator()
        }
    }

    /**
     * Google Photos content URIs are decoded into a bitmap and written to a temp image, and
     * photoUri is replaced by that file's URI before the attachment is built.
     */
    private fun resolveGooglePhotosUri() {
        if(photoUri.toString().startsWith("content://com.google.android.apps.photos.content")){
            try {
                contentResolver.openInputStream(photoUri)?.let {
                    val pictureBitmap = BitmapFactory.decodeStream(it)
                    photoUri = photoUri?.let { uri -> uri.writeToTempImageAndGetPathUri(this,pictureBitmap)?: null}

                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // A missing stream clears photoUri, so the null check below returns without adding
                // anything.
                photoUri = null
            }
        }
        photoUri ?: return

        val attachment = viewModel.fileAttachmentViews(this, photoUri!!)
        if(attachment != null) {
            mProfileAdapter.addItem(attachment)
            makeIndicator()
        }
    }

    /**
     * Forces a 1:1 crop with no rotation or flipping; the result arrives in onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun startCrop(){
        CropImage.activity(photoUri)
                .setInitialCropWindowPaddingRatio(0f)
                .setAspectRatio(1, 1)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropMenuCropButtonTitle(getString(R.string.action_ok))
                .start(this)
    }
    /**
     * Converts the 0-based first visible position to the indicator's 1-based page, so position 2
     * of 5 items shows page 3 of 5.
     */
    fun makeIndicator(){
        val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
        layout_view_pager_indicator.makeIndicator(firstVisibleItem + 1,mProfileAdapter.itemCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result, including a cancelled crop, is ignored for every request
        // code.
        if (resultCode != Activity.RESULT_OK) return

        when {
            requestCode == 11 -> {
                photoUri = data?.data
                photoUri?.apply { this.getRealPathFromURI(this@ProfileEditActivity) }
                // video와 image 의 분기점
                if (photoUri.toString().contains("/video/")){
                    addVideoAttachment()
                } else{
                    resolveGooglePhotosUri()
                }
            }
            requestCode == 10 -> {
                // photoUri becomes null when the picker returns no data; startCrop is still
                // called.
                photoUri = data?.let{
                    it.data
                } ?: run {
                    null
                }
                startCrop()
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode -> {
                val result = CropImage.getActivityResult(data)
                cropUri = result.uri
                Timber.d("photoUri : $photoUri")
                Timber.d("cropUri : $cropUri")

                GlideApp.with(this).load(cropUri).placeholder(R.drawable.ic_userprofile_default).circleCrop().into(image_avatar)
                // After cropping, the picked source file is deleted only when it is a temporary copy
                // in the app cache; the avatar now shows cropUri instead. Other paths are left alone.
                val fdelete = photoUri?.path?.let { File(it) }
                // File.startsWith compares whole path segments, so a file under cacheDir/x.jpg
                // matches while a sibling directory such as cache2/x.jpg does not.
                if (fdelete != null && fdelete.startsWith(cacheDir) && fdelete.exists()) {
                    fdelete.delete()
                }
            }
            // Reloading the interests feeds viewModel.myInterests, which the chip observer set up
            // in bindUser displays.
            REQUEST_INTEREST_ACTIVITY == requestCode -> {
                viewModel.fetchMyInterests()
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Clears the pending list for either request and checks only the first result; on grant
        // the original action runs again, including its permission check.
        if (requestCode == contentsPermissionRequestCode || requestCode == pickPermissionRequestCode) {
            pendingPermissions.clear()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == pickPermissionRequestCode){
                    pickImage()
                }else {
                    getContents()
                }
            } else {
                showToast(getString(R.string.toast_request_permission))
            }
        }
    }

    /**
     * Removes a cover item and recomputes the indicator from the new item count.
     */
    fun refreshViewpager(position: Int) {
        mProfileAdapter.removeItem(position)
        makeIndicator()
    }


    /**
     * Returns RESULT_CANCELED with a "result" extra, finishes without calling super, then plays
     * the exit-to-right animation.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result", "OK")
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    /**
     * changeUserProfile is always evaluated first; the save continues if it reports a change,
     * media changed, or a new avatar is set, and otherwise the screen just closes.
     */
    fun saveUserProfile(nick:String?, userProfile: UserProfile, attachments: List<Attachment>) {
        Timber.d("saveUserProfile $isAttachmentChange : $nick : $userProfile : $attachments")
        if (viewModel.changeUserProfile(userProfile) || isAttachmentChange || userProfile.avatar != null) {

            // Media changes go through saveUserProfileMedia with the nickname and attachments;
            // plain field edits use editUserProfile.
            if (isAttachmentChange) {
                viewModel.saveUserProfileMedia(nick, userProfile, attachments)
            } else {
                viewModel.editUserProfile(userProfile)
            }
        } else {
            finish()
        }

    }

    fun openTalvarenAuthGuide() {
        startActivity(newIntentForTalvarenAuthGuideActivity())
    }

    private fun showMasterProfile() {

        layout_master_profile.visibility = View.VISIBLE
    }
}

/*
 * Hosts the quest create and edit screen. The "id" extra picks the mode. In create mode the edit
 * fragment is added at once. In edit mode the channel is loaded and copied into the channel field,
 * then its resumes are loaded, and only after that is the fragment added. The fragment reads
 * channel and attachments from here and calls createChannel to save, which creates or modifies the
 * channel and closes with RESULT_OK on success. Storage permissions are requested at start, and
 * refusing them finishes the activity.
 */
package com.peldenix.gdny.quest.edit.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ChannelInfo
import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.isNotEmptyAndZero
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.toDateFormat
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * 스터디 그룹을 추가, 수정할수 있는 화면.
 */
class QuestEditActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * Returned from supportFragmentInjector so fragments hosted here can be injected. It is filled
     * by AndroidInjection.inject in onCreate.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Backs every create, load, modify and resume call made here. It must be injected before any
     * of them run.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Id of the channel being edited. It is -1 when creating.
     */
    private var channelId: Long = -1
    /**
     * True only when an id other than -1 was passed. It picks the toolbar title, the start-up path
     * and create versus modify on save.
     */
    private var isEditMode: Boolean = false

    /**
     * Working copy of the channel form. initChannel sets it to an empty ChannelInfo, and
     * setChannelInfo fills it in edit mode. Others may read it, but only this class replaces it.
     */
    var channel: ChannelInfo? = null
        private set
    /**
     * Cover images sent with the save request. In edit mode they come from the loaded channel, and
     * createChannel replaces them with the list its caller passes.
     */
    var attachments: List<Attachment>? = null
        private set

    // 스터디 그룹 고정
    private var groupType: String = "free_study_group"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist when restored
        // fragments ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_edit)

        // Extras must be read before the toolbar and channel setup, because both branch on
        // isEditMode.
        readIntentExtras()

        setupToolbar()
        initChannel()

        // The boolean result is dropped. A refusal is handled only in onRequestPermissionsResult.
        requestStoragePermissions(PERMISSIONS_REQUEST_EXTERNAL_STORAGE)
    }

    private fun readIntentExtras() {
        // A missing extra yields -1, so an intent without an id means create mode.
        channelId = intent.getLongExtra("id", -1)
        isEditMode = channelId != -1L
    }

    /**
     * Both modes start from an empty ChannelInfo. In edit mode the fragment is added only at the
     * end of the load chain, not here.
     */
    private fun initChannel() {
        channel = ChannelInfo()

        if (!isEditMode) {
            showEditFragment()
        } else {
            loadChannel()
        }
    }

    private fun setupToolbar() {
        val title = getString(if (isEditMode) R.string.quest_edit_title else R.string.quest_create_title)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    /**
     * Sets the result for the caller, then finishes and plays a slide-down exit. The transition
     * override follows finish so it applies to this close.
     */
    internal fun closeView(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    /**
     * Adds the edit fragment under the tag "QuestEditFragment" into fragment_container. It is
     * called directly in create mode and from ResumesConsumer in edit mode.
     */
    internal fun showEditFragment() {
        addFragment("QuestEditFragment", R.id.fragment_container, NewEditFragmentSupplier)
    }

    /**
     * Stores the attachment list first, because both save paths read the attachments field rather
     * than a parameter. It then modifies or creates according to the mode.
     */
    fun createChannel(channelRequest: ChannelRequest, attachmentList: List<Attachment>?) {
        attachments = attachmentList
        // 스터디 그룹 수정
        if (isEditMode) {
            modifyChannel(channelRequest)
        } else {
            saveNewChannel(channelRequest)
        }
    }

    /**
     * On success CreateChannelConsumer closes with the new room id. A failure is only logged.
     */
    private fun saveNewChannel(request: ChannelRequest) {
        repository.createChannel(request, attachments).compose(Rx.applyUiDefault(this))
            .subscribe(CreateChannelConsumer(this), CreateChannelErrorConsumer)
    }

    /**
     * First step of the edit chain: ChannelInfoConsumer calls setChannelInfo and loadResumes, and
     * ResumesConsumer then calls showEditFragment.
     */
    private fun loadChannel() {
        repository.getChannel(channelId).compose(Rx.applyUiDefault(this))
            .subscribe(ChannelInfoConsumer(this), LoadChannelErrorConsumer)
    }

    /**
     * Updates the channel stored in channelId. Success closes with RESULT_OK and no data, while a
     * failure is logged and the screen stays open.
     */
    private fun modifyChannel(request: ChannelRequest) {
        repository.modifyChannel(channelId, request, attachments)
            .compose(Rx.applyUiDefault(this))
            .subscribe(CloseViewConsumer(this), ModifyChannelErrorConsumer)
    }

    /**
     * Second step of the edit chain. ResumesErrorConsumer only logs, so a failure here leaves the
     * fragment unshown.
     */
    internal fun loadResumes(id: Long) {
        repository.getResumes(id).compose(Rx.applyUiDefault(this))
            .subscribe(ResumesConsumer(this), ResumesErrorConsumer)
    }

    /**
     * If either storage permission is missing, asks for both together under requestCode and
     * returns false. It returns true only when both are already granted and no request is made.
     */
    private fun requestStoragePermissions(requestCode: Int): Boolean {
        val write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )

            return false
        }

        return true
    }

    /**
     * Finishes unless both storage results come back granted. Fewer than two results, as with a
     * cancelled request, counts as a refusal, and a result like [GRANTED, DENIED] also finishes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.size < 2
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED
            ) {
                finish()
            }
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Shows the view_loading progress bar, and hideLoading below hides it again.
     */
    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    /**
     * 채널에 관련된 항목 저장
     */
    internal fun setChannelInfo(channel: Channel) {
        // With no working copy nothing is copied. initChannel sets one before loadChannel starts,
        // so the copy runs on that path.
        if (null != this.channel) {
            // The loaded channel must carry a channel_type, because a null one throws at the !!.
            this.channel!!.channel_type = channel.channel_type!!
            // Both group fields are set to the fixed groupType rather than taken from the loaded
            // channel.
            this.channel!!.group_type = groupType
            this.channel!!.study_group_type = groupType
            this.channel!!.name = channel.name
            this.channel!!.category_id = channel.category_id
            this.channel!!.introduction = channel.introduction
            this.channel!!.description = channel.description
            // The loaded channel_tags become the form's my_tags.
            this.channel!!.my_tags = channel.channel_tags
            this.channel!!.max_user = channel.max_user
            this.channel!!.publish = channel.publish
            // A timestamp becomes yyyy-MM-dd text only when isNotEmptyAndZero holds for it.
            // Otherwise the date stays null and the field reads as unset.
            this.channel!!.started_at =
                if (isNotEmptyAndZero(channel.started_at)) toDateFormat(channel.started_at) else null
            this.channel!!.finished_at =
                if (isNotEmptyAndZero(channel.finished_at)) toDateFormat(channel.finished_at) else null
            // Server cover images become the attachments, which a later createChannel call
            // replaces with its caller's list.
            attachments = channel.cover_images
        }
    }

    /**
     * A null time gives null. Otherwise it delegates to the imported toDateFormat overload with
     * this activity and the pattern yyyy-MM-dd.
     */
    fun toDateFormat(time: Long?): String? {
        return if (null != time) toDateFormat(time, this, "yyyy-MM-dd") else null
    }
}

/*
 * Builds a settings screen for one lounge from intent extras. From it the user can toggle options,
 * open related screens, and leave or shut down the lounge. onCreate reads the extras into fields,
 * then shows or hides rows by user type and after that by group type, so the group-type pass
 * decides any row both passes touch. Switch and click handling goes to small listener classes that
 * receive this activity and call back into methods such as shutdownGroup, leaveLounge and
 * closeView. Results from child screens only set needsRefresh, and nothing in this class reads
 * that flag itself.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_lounge_settings.*
import javax.inject.Inject

class GroupSettingActivity : BaseActivity() {

    /**
     * Stays -1 when the intent has no lounge_id extra, because readIntentExtras passes the current
     * value as the default; leaveLounge sends whatever value is here.
     */
    var loungeId: Long = -1
    var chatRoomId: String? = null
    var userType: String? = null
    var allowNotification: Boolean = false
    var allowEntrance: Boolean = false
    var postOpen: Boolean = false
    var needsRefresh: Boolean = false
    var joinCode: String? = null
    private var premium: Boolean = false
    private var missionNotification: Boolean = false
    var groupType: String? = null

    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var localRepository: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the repository fields are set before the rest of
        // onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lounge_settings)

        setupToolbar()
        // Extras must be read before both visibility passes, since each branches on userType and
        // groupType. The group-type pass runs second, so in a "challenge" group a channel_manager
        // still loses the modify-info row that the user-type pass had shown.
        readIntentExtras()
        applyUserTypeVisibility()
        applyGroupTypeVisibility()
        bindSwitches()
        initNoop()
        bindClickListeners()
    }

    private fun readIntentExtras() {
        loungeId = intent.getLongExtra("lounge_id", loungeId)
        chatRoomId = intent.getStringExtra("chat_room_id")
        userType = intent.getStringExtra("user_type")
        allowNotification = intent.getBooleanExtra("allow_notification", false)
        postOpen = intent.getBooleanExtra("is_post_open", false)
        allowEntrance = intent.getBooleanExtra("allow_entrance", false)
        joinCode = intent.getStringExtra("join_code")
        premium = intent.getBooleanExtra("is_premium", false)
        missionNotification = intent.getBooleanExtra("mission_notification", false)
        groupType = intent.getStringExtra("group_type")
    }

    private fun applyGroupTypeVisibility() {
        // Only the known group types override rows, and free_study_group leaves the modify-info
        // row as the user-type pass set it. Any other value, including null and "direct_chat",
        // hides most rows and relabels the members and notification texts.
        when (groupType) {
            "master_challenge", "mate", "managed_study_group", "challenge" -> {
                layout_allow_mission_notification.visibility = View.VISIBLE
                layout_modify_lounge_info.visibility = View.GONE
            }
            "free_study_group" -> {
                layout_allow_mission_notification.visibility = View.VISIBLE
                text_allow_notification.setText("채팅 푸시 알림")
            }
            "group" -> {
                layout_allow_mission_notification.visibility = View.GONE
                layout_modify_lounge_info.visibility = View.GONE
            }
            else -> {
                layout_allow_mission_notification.visibility = View.GONE
                layout_modify_lounge_info.visibility = View.GONE
                layout_do_not_allow_entrance.visibility = View.GONE
                layout_post_open.visibility = View.GONE
                layout_remove_lounge.visibility = View.GONE
                text_show_users.setText("멤버 보기")
                text_allow_notification.setText("채팅 푸시 알림")
            }
        }
    }

    private fun applyUserTypeVisibility() {
        // Every branch below overrides this, so the remove row ends up visible only when groupType
        // is free_study_group.
        layout_remove_lounge.visibility = View.VISIBLE
        when (userType) {
            "channel_manager" -> {
                layout_modify_lounge_info.visibility = View.VISIBLE
                layout_do_not_allow_entrance.visibility = View.VISIBLE
                if(groupType == "free_study_group") {
                    text_remove_lounge.setText(R.string.quest_resignation_title)
                    layout_remove_lounge.visibility = View.VISIBLE
                }
                else  layout_remove_lounge.visibility = View.GONE
                layout_join_code.visibility = View.GONE
                layout_post_open.visibility = View.GONE
            }
            "user" -> {
                layout_modify_lounge_info.visibility = View.GONE
                layout_do_not_allow_entrance.visibility = View.GONE
                if(groupType == "free_study_group") {
                    text_remove_lounge.setText(R.string.quest_resignation_title)
                    layout_remove_lounge.visibility = View.VISIBLE
                }
                else layout_remove_lounge.visibility = View.GONE
                layout_join_code.visibility = View.GONE
                layout_post_open.visibility = View.GONE
            }
            "specialist", "admin" -> {
                layout_modify_lounge_info.visibility = View.VISIBLE
                layout_do_not_allow_entrance.visibility = View.VISIBLE
                if(groupType == "free_study_group") {
                    text_remove_lounge.setText(R.string.quest_destroy_title)
                    layout_remove_lounge.visibility = View.VISIBLE
                }
                else layout_remove_lounge.visibility = View.GONE
                layout_join_code.visibility = View.GONE
                layout_post_open.visibility = View.VISIBLE
            }
            else -> {
                layout_modify_lounge_info.visibility = View.GONE
                layout_do_not_allow_entrance.visibility = View.GONE
                layout_allow_notification.visibility = View.GONE
                layout_join_code.visibility = View.GONE
                if(groupType == "free_study_group") {
                    text_remove_lounge.setText(R.string.quest_resignation_title)
                    layout_remove_lounge.visibility = View.VISIBLE
                }
                else layout_remove_lounge.visibility = View.GONE
                layout_join_code.visibility = View.GONE
                layout_post_open.visibility = View.GONE
            }
        }
    }

    private fun bindSwitches() {
        // This switch means the opposite of allowEntrance, so it is checked when entrance is not
        // allowed. All checked states are set before the listeners are attached, so the initial
        // values do not fire them.
        switch_do_not_allow_entrance.isChecked = !allowEntrance
        switch_allow_notification.isChecked = allowNotification
        switch_post_open.isChecked = postOpen
        switch_allow_mission_notification.isChecked = missionNotification
        switch_do_not_allow_entrance.setOnCheckedChangeListener(AllowEnterChannelSwitchListener(this))
        switch_allow_notification.setOnCheckedChangeListener(AllowNotificationSwitchListener(this))
        switch_post_open.setOnCheckedChangeListener(OpenClosePostSwitchListener(this))
        switch_allow_mission_notification.setOnCheckedChangeListener(AllowNotificationCheckedListener(this))
    }

    private fun bindClickListeners() {
        layout_modify_lounge_info.setOnClickListener(GroupSettingEditClickListener(this))

        // This runs after applyGroupTypeVisibility, so for direct_chat it replaces the label set
        // in that method's else branch.
        if (groupType == "direct_chat") text_show_users.text ="멤버"

        layout_show_users.setOnClickListener(UsersActivityStartClickListener(this))
        layout_join_code.setOnClickListener(JoinCodeStartClickListener(this))
        layout_remove_lounge.setOnClickListener(GroupLeaveClickListener(this))
    }

    private fun initNoop() {
        // Intentionally empty.
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_lounge_settings)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        // The back arrow goes through GroupSettingSaveClickListener with this activity instead of
        // finishing directly.
        toolbar.setNavigationOnClickListener(GroupSettingSaveClickListener(this))
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    /**
     * Asks for confirmation first. Cancel has no listener and only dismisses the dialog; the
     * shutdown goes ahead only through ShutdownChannelDialogListener on OK.
     */
    fun shutdownGroup() {
        val dialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_lounge_shutdown_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, ShutdownChannelDialogListener(this))
                .create()
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancelled child screen, leaves needsRefresh as it was, and
        // nothing here sets it back to false.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FOR_USER -> { needsRefresh = true }
                REQUEST_CODE_FOR_LOUNGE_SETTING -> { needsRefresh = true }
                REQUEST_CODE_FOR_JOIN_CODE -> { needsRefresh = true }
            }
        }
    }

    /**
     * This method only starts the request. Success is handled by a LeaveChannelSuccessConsumer
     * built with this activity, and errors by LeaveChannelErrorConsumer, which is passed without
     * being constructed.
     */
    internal fun leaveLounge() {
        repository.leaveChannel(loungeId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(LeaveChannelSuccessConsumer(this),
                        LeaveChannelErrorConsumer)
    }

    /**
     * setResult must come before finish for the caller to receive the code. With no arguments the
     * caller gets RESULT_CANCELED and no data. The transition override after finish replaces the
     * default exit animation.
     */
    internal fun closeView(resultCode: Int = RESULT_CANCELED, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

}

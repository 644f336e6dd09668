/*
 * Shows a lounge's join code, copies it on long press, requests a new code from the repository,
 * and shares the code as a Firebase dynamic link through the system share sheet. Launch extras
 * supply the lounge id, room id, code and group type, and a new code is requested at once when
 * none arrives. The lounge id feeds the reset request, while the room id, code and group type
 * build the shared link. Leaving by back press or the toolbar arrow returns RESULT_OK only when
 * isSettingsChanged is true, and RESULT_CANCELED otherwise.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.base.BaseActivity
import app.config.ServerConfig
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_join_code.*
import timber.log.Timber
import javax.inject.Inject

class JoinCodeActivity : BaseActivity() {

    private var groupType: String? = null

    private var loungeId: Long = -1L
    private var roomId: String? = null
    private var joinCode: String? = null

    internal var isSettingsChanged : Boolean = false

    @Inject
    lateinit var repository : Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the rest of onCreate because readIntentExtras may call
        // resetJoinCode, which needs repository to be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_code)

        setupToolbar()
        readIntentExtras()
        bindClickListeners()
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onBackPressed() {
        // 채팅방 세팅 변경사항이 있는 지 확인하고 리절트 결정
        if (isSettingsChanged) {
            closeView(Activity.RESULT_OK)
        } else {
            closeView()
        }
    }


    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_join_code))
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener {
            if (isSettingsChanged) {
                closeView(Activity.RESULT_OK)
            } else {
                closeView()
            }
        }
    }

    private fun readIntentExtras() {
        // The lounge id is read before the join code so that a reset triggered below already has
        // it.
        loungeId = intent.getLongExtra("loung_id", -1)
        roomId = intent.getStringExtra("chat_room_id")

        joinCode = intent.getStringExtra("join_code")
        // showJoinCode returns Unit, so the result of let is null only when no code was passed,
        // and that is the case in which ifNull calls resetJoinCode.
        joinCode?.let {
            showJoinCode(it)
        }.ifNull {
            resetJoinCode()
        }

        groupType = intent.getStringExtra("group_type")
    }

    private fun bindClickListeners() {
        button_reset_code.setOnClickListener {
            resetJoinCode()
        }
        button_share_code.setOnClickListener {
            shareJoinCode()
        }
        text_join_code.setOnLongClickListener {
            // This copies the displayed text rather than the joinCode field, and returning true
            // consumes the long press so no further click handling runs.
            val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text_join_code.text.toString()
            Toast.makeText(this, "조인코드가 저장되었습니다", Toast.LENGTH_SHORT).show()
            true
        }
    }

    internal fun showJoinCode(joinCode: String?) {
        this.joinCode = joinCode
        // A null code clears both the stored field and the label, which then shows an empty
        // string.
        text_join_code.text = joinCode ?: ""
    }

    internal fun resetJoinCode() {
        // The request uses loungeId as read from the intent, so without that extra it is sent with
        // -1.
        repository.resetJoinCode(loungeId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ResetJoinCodeConsumer(this), ResetJoinCodeErrorConsumer)
    }

    internal fun shareJoinCode() {
        // Only the exact group type managed_study_group picks the study-group link, and a null or
        // any other type gets the chat-room link.
        val isStudyRoom = "managed_study_group" == groupType

        val dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(if (isStudyRoom) buildStudyGroupDeepLink() else buildRoomDeepLink())
                .setDynamicLinkDomain("invite.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).setMinimumVersion(0).build())
                .setIosParameters(DynamicLink.IosParameters.Builder(packageName).setAppStoreId("YOUR_APP_STORE_ID").setMinimumVersion("1.0.0").build())
                .buildDynamicLink()

        try {
            // insert a slash between the domain and the query
            Timber.d("deeplink = ${dynamicLink.uri.toString().replace("invite.example?", "invite.example/?")}")

            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, dynamicLink.uri.toString().replace("invite.example?", "invite.example/?"))
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sendIntent, "공유"))
        } catch(e : ActivityNotFoundException) {

        }
    }

    /**
     * String templates write a null roomId or joinCode into the query as the text null. For room
     * abc and code K9, the link ends in ?goto=cr&rid=abc&jcode=K9.
     */
    private fun buildRoomDeepLink() : Uri  = Uri.parse("${ServerConfig.DEEP_LINK_FOR_SHARE}?goto=cr&rid=${roomId}&jcode=${joinCode}")
    private fun buildStudyGroupDeepLink() : Uri = Uri.parse("${ServerConfig.DEEP_LINK_FOR_SHARE}?goto=st&rid=${roomId}&jcode=${joinCode}")

    private fun closeView(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null) {
        // The default arguments give RESULT_CANCELED with no data, and the slide-down exit
        // animation is set after finish so that it applies to this closing screen.
        setResult(resultCode, intent)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }
}

/*
 * Shows either a list of chat channels or a list of notifications, chosen by the "type_view_all"
 * extra that the companion's startActivity writes. onCreate uses that type to pick the toolbar
 * title and which recycler view to set up and show, attaches observers, and then asks the matching
 * view model to load data. While the screen is started, a local broadcast on the notifications
 * action reloads notifications. Meet and chat-channel events from the notification view model open
 * a meet dialog or a chat screen.
 */
package com.peldenix.gdny.inbox.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.databinding.ActivityInboxActivitiesDetailBinding
import com.peldenix.gdny.mypage.ui.meet.MeetDialog
import com.peldenix.gdny.mypage.util.MeetDialogType
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.ui.base.BaseActivity
import com.peldenix.gdny.ui.base.InboxItemAdapter
import javax.inject.Inject

class InboxActivitiesDetailActivity : BaseActivity<ActivityInboxActivitiesDetailBinding>(R.layout.activity_inbox_activities_detail) {

    private val notiViewModel: InboxNotificationViewModel by injectViewModel()
    private val chatViewModel: InboxChatViewModel by injectViewModel()

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily on first use, then shared by setupToolbar, setupRecyclerView and loadContents,
     * so all three see the same value.
     */
    private val type by lazy { intent.getStringExtra("type_view_all") }

    private val broadcast = LocalBroadcastManager.getInstance(this)
    /**
     * The broadcast's contents are ignored, and notifications are fetched again even when this
     * screen is showing chats.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notiViewModel.getNotifications()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupObserver()

        loadContents()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so reloads only happen while the screen is
        // visible and every registration is matched by exactly one removal.
        broadcast.registerReceiver(messageReceiver, IntentFilter("com.peldenix.talvaren.NOTIFICATIONS"))
    }

    override fun onStop() {
        broadcast.unregisterReceiver(messageReceiver)
        super.onStop()
    }

    override fun setupViewModel() {
        binding.run {
            // Assigns both view models to the layout's binding variables so that binding
            // expressions can read their state.
            notiVm = notiViewModel
            chatVm = chatViewModel
        }
    }

    private fun loadContents() {
        // A null type, from a missing extra, matches neither branch, so nothing is loaded even
        // though the notification list is shown.
        when(type) {
            "chat" -> chatViewModel.getTotalUserChannelList()
            "noti" -> notiViewModel.getNotifications()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = if (type == "chat") getString(R.string.title_chats) else getString(R.string.title_notification)
            setNavigationIcon(R.drawable.ic_nav_back_black)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Each notification row binds its item to the row variable and also receives notiViewModel as
     * an extra variable, so the row layout can call into the view model directly.
     */
    private fun setupNotiContentsRecyclerView() {
        // 58 and 29 are data binding variable ids
        val adapter = InboxItemAdapter(
                R.layout.item_inbox_notifications,
                58,
                mutableMapOf(
                        29 to notiViewModel
                )
        )

        binding.run {
            rvNotiContents.run {
                setAdapter(adapter)
                setHasFixedSize(true)
                visibility = View.VISIBLE
                addOnScrollListener(NotiScrollListener(this@InboxActivitiesDetailActivity))
            }
        }
    }

    /**
     * Mirrors the notification setup, but uses the chat row layout and passes chatViewModel to
     * each row.
     */
    private fun setupChatContentsRecyclerView() {
        // 20 and 29 are data binding variable ids
        val adapter = InboxItemAdapter(
                R.layout.item_inbox_chat,
                20,
                mutableMapOf(
                        29 to chatViewModel
                )
        )

        binding.run {
            rvChatContents.run {
                setAdapter(adapter)
                setHasFixedSize(true)
                visibility = View.VISIBLE
                addOnScrollListener(ChatScrollListener(this@InboxActivitiesDetailActivity))
            }
        }
    }

    private fun setupRecyclerView() {
        // Any type other than "chat", including null, sets up the notification list.
        when(type) {
            "chat" -> setupChatContentsRecyclerView()
            else -> setupNotiContentsRecyclerView()
        }
    }

    private fun setupObserver() {

        notiViewModel.run {
            selectedActorId.observe(this@InboxActivitiesDetailActivity, Observer { })
            selectedItem.observe(this@InboxActivitiesDetailActivity) { }
            // Each emitted value is unpacked into the dialog type and the user meet, and both are
            // passed on to show the dialog.
            userMeet.observe(this@InboxActivitiesDetailActivity) { (meetType, meetApply) -> showMeetDialog(meetType, meetApply) }
            chatChannel.observe(this@InboxActivitiesDetailActivity) { (channelSid, response) -> startChatActivity(channelSid, response) }
            errorState.observe(this@InboxActivitiesDetailActivity, Observer { })
        }

        chatViewModel.run {
            selectedItem.observe(this@InboxActivitiesDetailActivity) { }
            errorState.observe(this@InboxActivitiesDetailActivity, Observer { })
        }
    }

    private fun showMeetDialog(meetType: MeetDialogType, meetApply: UserMeet) {
        MeetDialog(meetType, meetApply) { }.show(supportFragmentManager, "MeetDialog")
    }

    /**
     * For "MEET", serviceKey must be numeric: "42" opens the meet chat for 42 on channelSid, while
     * a non-numeric key makes toLong throw. Any service type outside the four listed opens
     * nothing.
     */
    private fun startChatActivity(channelSid: String, response: ChatChannelInfoResponse) {
        when(response.serviceType) {
            "MEET" -> startActivity(newIntentForChatMeetMessagesActivity(this@InboxActivitiesDetailActivity, response.serviceKey.toLong(), channelSid))
            "FREE", "LEARN", "COUNSEL" -> startActivity(newIntentForChatMessgesActivity(this@InboxActivitiesDetailActivity, channelSid))
        }
    }

    companion object {
        fun startActivity(context: Context?, type: String) {
            // A null context starts nothing; the type is stored under "type_view_all", the key
            // that the lazy type property reads.
            context?.also {
                val intent = Intent(it, InboxActivitiesDetailActivity::class.java).apply {
                    putExtra("type_view_all", type)
                }
                it.startActivity(intent)
            }
        }
    }
}

/*
 * Reads the meet id, channel sid and optional call invite from the launching intent and puts one
 * fragment into R.id.layout_fragment. It is the incoming-call fragment when the intent has the
 * incoming-call action and an invite, and the meet chat fragment otherwise. Fragments get their
 * dependencies from the injected dispatcher.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.voice.CallInviteWrapper
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The chat of a consulting meet ("EXTRA_CHAT_USER_MEET_ID", "EXTRA_CHAT_CHANNEL_SID"). Opened with
 * "ACTION_INCOMING_CALL" it also answers the meet's incoming voice call.
 */
class ChatMeetMessagesActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so any fragment recreated inside super finds the
        // dispatcher already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_messges)
        // -1 marks a missing meet id, and a missing sid becomes an empty string.
        val meetId = intent.getLongExtra("EXTRA_CHAT_USER_MEET_ID", -1L)
        val sid = intent.getStringExtra("EXTRA_CHAT_CHANNEL_SID") ?: ""
        val callInviteWrapper = intent.getParcelableExtra<CallInviteWrapper>("INCOMING_CALL_INVITE")
        // The call path needs both conditions; the action without an invite falls through to the
        // plain chat.
        if (intent.action == "ACTION_INCOMING_CALL" && callInviteWrapper != null) {
            // A missing caller id or notification id arrives here as 0.
            addFragment("fragment", R.id.layout_fragment, IncomingCallFragmentFactory(
                    intent.getLongExtra("INCOMING_CALL_CALLER_ID", 0L),
                    sid,
                    callInviteWrapper,
                    meetId,
                    intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)))
        } else {
            addFragment("fragment", R.id.layout_fragment, ChatMeetFragmentFactory(meetId, sid))
        }
    }

    /**
     * Hands fragments the injected dispatcher they use to inject themselves.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
